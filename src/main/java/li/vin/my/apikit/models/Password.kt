/*
 * Change-password body; Gson writes oldPassword then newPassword, in declaration order.
 */
package li.vin.my.apikit.models

data class Password(val oldPassword: String?, val newPassword: String?)
