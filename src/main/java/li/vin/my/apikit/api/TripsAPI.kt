/*
 * Declares Retrofit calls that list trips and fetch one trip's playback data. The three list calls
 * take identical parameters and return Trips, differing only in path and API version. Unlike the
 * event calls, since and until are passed as strings.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.Trips
import li.vin.my.apikit.models.TripsData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface TripsAPI {

    /**
     * Uses the version 1 driver trips path. getTrips below uses version 2 with the same
     * parameters. sortDir is sent exactly as the caller passes it.
     */
    @GET("/api/v1/drivers/{driverId}/trips")
    fun getTripsNoRevGeoCode(
        @Path("driverId") driverId: String,
        @Query("since") since: String,
        @Query("limit") limit: Long,
        @Query("until") until: String,
        @Query("sortDir") sort: String,
        @Header("Authorization") sessionCookie: String
    ): Call<Trips>

    @GET("/api/v1/devices/{deviceId}/trips") //Deprecated in favor of /drivers/{driverId}/trips
    fun getTripsDeprecated(
        @Path("deviceId") deviceId: String,
        @Query("since") since: String,
        @Query("limit") limit: Long,
        @Query("until") until: String,
        @Query("sortDir") sort: String,
        @Header("Authorization") sessionCookie: String
    ): Call<Trips>

    @GET("/api/v2/drivers/{driverId}/trips")
    fun getTrips(
        @Path("driverId") driverId: String,
        @Query("since") since: String,
        @Query("limit") limit: Long,
        @Query("until") until: String,
        @Query("sortDir") sort: String,
        @Header("Authorization") sessionCookie: String
    ): Call<Trips>

    /**
     * This overload takes no since value, so the request carries no since query parameter.
     */
    @GET("/api/v3/trips/{tripId}/playback")
    fun getV3TripPlayBack(
        @Path("tripId") tripId: String,
        @Header("Authorization") auth: String
    ): Call<TripsData>

    /**
     * Adds since as a query parameter on the same playback path. Kotlin picks between the two
     * overloads by the arguments given.
     */
    @GET("/api/v3/trips/{tripId}/playback")
    fun getV3TripPlayBack(
        @Path("tripId") tripId: String,
        @Query("since") since: Long,
        @Header("Authorization") auth: String
    ): Call<TripsData>
}
