/*
 * A driver's device: id, name and icon, without Device's case id.
 */
package li.vin.my.apikit.models

data class DriverDevice(val id: String?, val name: String?, val iconImage: String?)
