/*
 * A user record, with its unit, country and locale settings nested inside.
 */
package li.vin.my.apikit.models

data class User(val id: String?, val email: String?, val firstName: String?, val lastName: String?,
                val phone: String?, val settings: UserPostSettings?)
