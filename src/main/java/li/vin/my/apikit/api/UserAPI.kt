/*
 * Declares Retrofit calls that register a user and, with an Authorization value, update the
 * current user's profile or password.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.Password
import li.vin.my.apikit.models.User
import li.vin.my.apikit.models.UserPost
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserAPI {

    /**
     * Registration sends no Authorization header.
     */
    @POST("/api/v1/users")
    fun createUser(@Body user: UserPost): Call<User>

    @PUT("/api/v1/users/_current")
    fun updateUser(
        @Body user: UserPost,
        @Header("Authorization") sessionCookie: String
    ): Call<User>

    /**
     * Call<Void> leaves only the HTTP status to report whether the password changed.
     */
    @POST("/api/v1/users/_current/changePassword")
    fun updatePassword(
        @Body pass: Password,
        @Header("Authorization") sessionCookie: String
    ): Call<Void>
}
