/*
 * Sign-in body of email and password, sent without an Authorization header.
 */
package li.vin.my.apikit.models

data class UserLogin(val email: String?, val password: String?)
