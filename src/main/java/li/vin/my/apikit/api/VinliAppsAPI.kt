/*
 * Declares Retrofit calls that list apps for the given Authorization value and revoke one app by
 * id, discarding the response body.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.VinliApps
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface VinliAppsAPI {
    @GET("/api/v1/apps")
    fun getApps(@Header("Authorization") sessionCookie: String): Call<VinliApps>
    @DELETE("/api/v1/apps/{appId}")
    fun revokeApp(@Path("appId") appId: String, @Header("Authorization") sessionCookie: String): Call<Void>
}
