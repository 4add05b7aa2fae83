/*
 * One term with id, name and text, as a term lookup returns it.
 */
package li.vin.my.apikit.models

data class TermsItem(val id: String?, val name: String?, val text: String?)
