/*
 * Reply listing trips; start and stop stay text, and distance is a Double.
 */
package li.vin.my.apikit.models

data class Trips(val trips: List<Trip>?) {
    data class Trip(val id: String?, val start: String?, val stop: String?, val distance: Double?)
}
