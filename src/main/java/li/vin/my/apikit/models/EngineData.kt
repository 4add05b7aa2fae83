/*
 * Reply holding engine codes, each with number, description and state text.
 */
package li.vin.my.apikit.models

data class EngineData(val codes: List<Code>?) {
    data class Code(val number: String?, val description: String?, val state: String?)
}
