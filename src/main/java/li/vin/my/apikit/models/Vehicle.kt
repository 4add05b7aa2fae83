/*
 * Reply listing devices under the devices key, which the device list call returns.
 */
package li.vin.my.apikit.models

data class Vehicle(val devices: List<Device>?)
