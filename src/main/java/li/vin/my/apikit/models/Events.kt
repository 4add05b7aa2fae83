/*
 * Reply listing events, each with id, type and timestamp kept as text.
 */
package li.vin.my.apikit.models

data class Events(val events: List<Event>?) {
    data class Event(val id: String?, val eventType: String?, val timestamp: String?)
}
