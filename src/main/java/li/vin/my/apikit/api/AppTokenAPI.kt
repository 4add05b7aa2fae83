/*
 * Declares a Retrofit call that exchanges the session's Authorization value for an AppToken.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.AppToken
import li.vin.my.apikit.models.EmptyPayload
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AppTokenAPI {
    /**
     * The clientId path segment selects the client the token is issued for.
     */
    @POST("/api/v1/deprecated/clients/{clientId}/tokens")
    fun tokenForSession(@Body body: EmptyPayload, @Path("clientId") clientId: String, @Header("Authorization") sessionCookie: String): Call<AppToken>
}
