/*
 * Declares one Retrofit GET that fetches trouble codes for a vehicle, filtered by a since value
 * and a state string, all sent as query parameters.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.EngineData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface EngineDataSourceAPI {
    @GET("/api/v1/codes")
    fun getDtcCodes(
        @Query("vehicleId") vehicleId: String,
        @Query("since") since: Long,
        @Query("state") state: String,
        @Header("Authorization") sessionCookie: String
    ) : Call<EngineData>
}
