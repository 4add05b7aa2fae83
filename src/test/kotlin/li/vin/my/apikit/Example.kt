/*
 * Runs a full sign-in flow against a local mock server and prints what was sent and received.
 * Replies are queued in the order the calls run, because the server answers first in, first out:
 * session, token, user update, then engine codes.
 */
package li.vin.my.apikit

import li.vin.my.apikit.api.AppTokenAPI
import li.vin.my.apikit.api.SessionAPI
import li.vin.my.apikit.models.EmptyPayload
import li.vin.my.apikit.models.UserLogin
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints
import li.vin.my.apikit.services.EngineDataSourceService
import li.vin.my.apikit.services.UserUpdateService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

// Plays the app against MockWebServer, which stands in for the Vinli API server.
fun main() {
    val server = MockWebServer()
    listOf(
        """{"id":"s1","user":{"id":"u1","email":"ann@example.com"}}""",
        """{"token":"t0k3n"}""",
        """{"id":"u1","email":"ann@example.com","firstName":"Ann","settings":{"unit":"metric"}}""",
        """{"codes":[{"number":"P0300","description":"Random misfire","state":"active"}]}"""
    ).forEach { server.enqueue(MockResponse().setBody(it)) }
    server.start()
    // Set the base URL before building any service, because createService fixes it at creation.
    Endpoints.setAuthBaseUrl(server.url("/").toString())

    val sessionApi = BaseService.createService(SessionAPI::class.java, Endpoints.getAuthBaseUrl())
    val session = sessionApi.createNewSession(UserLogin("ann@example.com", "secret")).execute().body()!!
    println("session: $session")
    val tokenApi = BaseService.createService(AppTokenAPI::class.java, Endpoints.getAuthBaseUrl())
    // The token is requested with the session id as Authorization, then stored with a Bearer
    // prefix in the shared static, so later services send it.
    val token = tokenApi.tokenForSession(EmptyPayload(), "my-vinli", "Session ${session.id}").execute().body()!!
    BaseService.authToken = "Bearer ${token.token}"
    BaseService.vehicleId = "v1"

    println("updated user: " + UserUpdateService("ann@example.com", "Ann", "Lee", null, true, "US", "en-US").execute().body())
    println("codes: " + EngineDataSourceService(0, "active").execute().body())
    // requestCount is the number of requests received, and takeRequest hands them back in arrival
    // order.
    repeat(server.requestCount) {
        val request = server.takeRequest()
        println("server got: ${request.method} ${request.path} ${request.getHeader("Authorization")} ${request.body.readUtf8()}")
    }
    server.shutdown()
}
