/*
 * Wraps the user data so that it is written under a user key.
 */
package li.vin.my.apikit.models

data class UserPost(val user: UserPostData?)
