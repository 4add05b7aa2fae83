/*
 * Reply listing the available icon names as plain strings.
 */
package li.vin.my.apikit.models

data class Icons(val icons: List<String>?)
