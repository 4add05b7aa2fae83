/*
 * Describes device endpoints as a Retrofit interface: listing, reading, creating, updating,
 * replacing and deleting devices, and reading or changing a driver's per-device icon. Each method
 * only builds a Call, and nothing is sent until the caller executes or enqueues it. Every method
 * except getCaseClaimed passes the caller's Authorization value straight into that header. The
 * leading slash on each path resolves it against the host of the base URL.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.CaseId
import li.vin.my.apikit.models.Claimed
import li.vin.my.apikit.models.Device
import li.vin.my.apikit.models.DriverDevice
import li.vin.my.apikit.models.DriverDevices
import li.vin.my.apikit.models.IconPostBody
import li.vin.my.apikit.models.Icons
import li.vin.my.apikit.models.Vehicle
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface DeviceAPI {

    /**
     * The response is deserialized as the Vehicle model, not as a list of Device.
     */
    @GET("/api/v1/devices")
    fun getDevices(@Header("Authorization") sessionCookie: String): Call<Vehicle>

    @GET("/api/v1/drivers/{driverId}/devices")
    fun getDriverDevices(@Header("Authorization") sessionCookie: String, @Path("driverId") driverId: String) : Call<DriverDevices>

    @GET("/api/v1/devices/{deviceId}")
    fun getDeviceDetails(@Path("deviceId") deviceId: String, @Header("Authorization") sessionCookie: String): Call<Device>

    @GET("/api/v1/driverDevices/icons")
    fun getDeviceIcons(@Header("Authorization") sessionCookie: String): Call<Icons>

    /**
     * Version 2 sends the icon as an IconPostBody serialized by the configured converter.
     * updateIcon below reaches the version 1 form of this path with a multipart field instead.
     */
    @PUT("/api/v2/drivers/{driverId}/driverDevice/{deviceId}/icon")
    fun updateDeviceIcon(
        @Path("driverId")driverId :String,
        @Path("deviceId")deviceId: String,
        @Body body: IconPostBody,
        @Header("Authorization") sessionCookie: String
    ): Call<DriverDevice>

    /**
     * Each argument becomes a separate multipart part named with a bracketed device key.
     * updateDevice reuses the same three part names and adds the deviceId path.
     */
    @Multipart
    @POST("/api/v1/devices")
    fun createDevice(
        @Part("device[name]") name :String,
        @Part("device[iconImage]") iconImage :String,
        @Part("device[caseId]") caseId :String,
        @Header("Authorization") sessionCookie: String
    ): Call<Device>

    @Multipart
    @PUT("/api/v1/drivers/{driverId}/driverDevice/{deviceId}/icon")
    fun updateIcon(
        @Path("driverId")driverId :String,
        @Path("deviceId")deviceId: String,
        @Part("driverDevice[iconImage]") iconImage : String,
        @Header("Authorization") sessionCookie: String
    ): Call<DriverDevice>

    @Multipart
    @PUT("/api/v1/devices/{deviceId}")
    fun updateDevice(
        @Path("deviceId") deviceId: String,
        @Part("device[name]") name :String,
        @Part("device[iconImage]") iconImage : String,
        @Part("device[caseId]") caseId: String,
        @Header("Authorization") sessionCookie: String
    ): Call<Device>

    /**
     * Call<Void> discards any response body, so only the HTTP status tells whether the delete
     * succeeded.
     */
    @DELETE("/api/v1/devices/{deviceId}")
    fun deleteDevice(
        @Path("deviceId") deviceId: String,
        @Header("Authorization") sessionCookie: String
    ): Call<Void>

    /**
     * The caseId parameter is a CaseId object written as the request body, while the device to
     * replace comes from the path.
     */
    @POST("/api/v1/devices/{deviceId}/replacements")
    fun replaceDevice(
        @Body caseId: CaseId,
        @Path("deviceId")deviceId : String,
        @Header("Authorization") sessionCookie: String
    ): Call<Void>

    /**
     * Sends no Authorization header, so the case is looked up by its id alone.
     */
    @GET("/api/v1/cases/{caseId}/claimed")
    fun getCaseClaimed(
        @Path("caseId") caseId: String
    ): Call<Claimed>

}
