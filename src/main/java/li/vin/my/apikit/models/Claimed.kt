/*
 * Reply saying whether a case is claimed; null when the field is absent.
 */
package li.vin.my.apikit.models

data class Claimed(val claimed: Boolean?)
