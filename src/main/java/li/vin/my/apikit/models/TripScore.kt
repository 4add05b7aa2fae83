/*
 * Reply with a trip score; an integer in the JSON is read as a Double.
 */
package li.vin.my.apikit.models

data class TripScore(val score: Double?)
