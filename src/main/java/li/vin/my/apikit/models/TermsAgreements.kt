/*
 * Reply listing agreements, each tying a term id to an accepted flag.
 */
package li.vin.my.apikit.models

data class TermsAgreements(val agreements: List<Agreement>?) {
    data class Agreement(val id: String?, val termId: String?, val accepted: Boolean?)
}
