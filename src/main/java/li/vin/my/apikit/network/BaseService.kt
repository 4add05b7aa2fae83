package li.vin.my.apikit.network

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * A service sets [call] in [createCall]; [execute] runs it and hands back Retrofit's response.
 * The Authorization value and the chosen vehicle are set once by the app and shared by all services.
 */
abstract class BaseService<T> {
    /**
     * Reading this before createCall sets it throws UninitializedPropertyAccessException.
     */
    lateinit var call: Call<T>

    abstract fun createCall()

    /**
     * A fresh call is built on each run because a Retrofit Call runs only once. A non-2xx reply
     * still returns a Response.
     */
    fun execute(): Response<T> {
        createCall()
        return call.execute()
    }

    fun getAuthToken(): String = authToken

    fun getVehicleId(): String = vehicleId

    companion object {
        var authToken = ""
        var vehicleId = ""

        // Scalars before Gson: a String part goes as plain text and a Call<String> gets the raw text.
        fun <A> createService(api: Class<A>, baseUrl: String): A = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(api)
    }
}
