/*
 * Body posted when answering a term, written as a single accepted flag.
 */
package li.vin.my.apikit.models

data class TermsPostAgreements(val accepted: Boolean?)
