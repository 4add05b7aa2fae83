/*
 * Reply of the session-to-token exchange; its token is later sent with a Bearer prefix.
 */
package li.vin.my.apikit.models

data class AppToken(val token: String?)
