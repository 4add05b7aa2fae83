/*
 * Playback reply: a trip's timestamped latitude and longitude points, all nullable.
 */
package li.vin.my.apikit.models

data class TripsData(val locations: List<Location>?) {
    data class Location(val timestamp: String?, val lat: Double?, val lon: Double?)
}
