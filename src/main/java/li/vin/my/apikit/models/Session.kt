/*
 * A signed-in session: its id and the user it belongs to.
 */
package li.vin.my.apikit.models

data class Session(val id: String?, val user: User?)
