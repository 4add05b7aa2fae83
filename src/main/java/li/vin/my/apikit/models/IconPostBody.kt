/*
 * JSON body for the v2 icon update, written as a single iconImage field.
 */
package li.vin.my.apikit.models

data class IconPostBody(val iconImage: String?)
