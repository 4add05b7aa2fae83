/*
 * Declares Retrofit calls to create, read and delete a session. createNewSession posts a UserLogin
 * body with no Authorization header, while reading and deleting the current session each send one.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.Session
import li.vin.my.apikit.models.UserLogin
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SessionAPI {
    @GET("/api/v1/sessions/_current")
    fun getCurrentSession(
        @Header("Authorization") sessionCookie: String,
        @Query("clientId") clientId: String
    ): Call<Session>

    @POST("/api/v1/sessions")
    fun createNewSession(@Body sessionWrapper: UserLogin): Call<Session>

    /**
     * Call<Void> leaves only the HTTP status to signal that the session was deleted.
     */
    @DELETE("/api/v1/sessions/_current")
    fun deleteCurrentSession(@Header("Authorization") sessionCookie: String): Call<Void>
}
