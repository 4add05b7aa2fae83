/*
 * Reply listing a driver's devices under the driverDevices key; may be null.
 */
package li.vin.my.apikit.models

data class DriverDevices(val driverDevices: List<DriverDevice>?)
