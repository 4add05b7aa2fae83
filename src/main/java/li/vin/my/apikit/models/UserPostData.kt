/*
 * User fields to send; Gson leaves any null field out of the JSON.
 */
package li.vin.my.apikit.models

data class UserPostData(val email: String?, val firstName: String?, val lastName: String?,
                        val password: String?, val phone: String?, val settings: UserPostSettings?)
