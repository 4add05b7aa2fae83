/*
 * Declares two Retrofit GETs for a trip score since a given time, one keyed by device id and one
 * by driver id, with the same query and header.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.TripScore
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface TripScoreAPI {
    /**
     * Returns the same TripScore type as getTripScore, so moving callers to the driver path does
     * not change how the result is read.
     */
    @GET("/api/v1/devices/{deviceId}/trip_score") //Deprecated in favor of /drivers/{driverId}/trip_score
    fun getTripScoreDeprecated(
        @Path("deviceId") deviceId: String,
        @Query("since") since: Long,
        @Header("Authorization") sessionCookie: String
    ): Call<TripScore>

    @GET("/api/v1/drivers/{driverId}/trip_score")
    fun getTripScore(
        @Path("driverId") driverId: String,
        @Query("since") since: Long,
        @Header("Authorization") sessionCookie: String
    ): Call<TripScore>
}
