/*
 * The two unit systems, each holding the lowercase text a user's unit setting uses.
 */
package li.vin.my.apikit.models

enum class MeasureType(val value: String) {
    METRIC("metric"),
    IMPERIAL("imperial")
}
