/*
 * JSON body naming a case when a device is replaced, written as caseId.
 */
package li.vin.my.apikit.models

data class CaseId(val caseId: String?)
