/*
 * Reply listing all terms under the terms key; the list may be null.
 */
package li.vin.my.apikit.models

data class TermsList(val terms: List<TermsItem>?)
