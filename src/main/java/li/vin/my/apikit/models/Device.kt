/*
 * One device with name, icon and case; every field may be null.
 */
package li.vin.my.apikit.models

data class Device(val id: String?, val name: String?, val iconImage: String?, val caseId: String?)
