/*
 * Unit, country and locale settings, nested inside both user data and records.
 */
package li.vin.my.apikit.models

data class UserPostSettings(val unit: String?, val country: String?, val locale: String?)
