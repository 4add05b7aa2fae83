package li.vin.my.apikit

import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import retrofit2.Call

/** Runs the library as an app does, against MockWebServer in place of the Vinli API. */
abstract class ServerTest {
    val server = MockWebServer()
    val token = "Bearer t"

    @Before
    fun start() {
        server.start()
        // The URL is set anew on each start, because every new server gets its own port.
        Endpoints.setAuthBaseUrl(server.url("/").toString())
        // These companion values are shared by all services, so they are reset before each test.
        BaseService.authToken = token
        BaseService.vehicleId = "v1"
    }

    @After
    fun stop() = server.shutdown()

    fun <A> api(type: Class<A>): A = BaseService.createService(type, Endpoints.getAuthBaseUrl())

    fun answer(body: String, code: Int = 200) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    fun <R> run(call: Call<R>, body: String = "", code: Int = 200): R? {
        // The reply must be queued before execute, or the call would wait. body() is null on 204
        // or any error code.
        answer(body, code)
        return call.execute().body()
    }

    /** Takes the next request, checks its method, path, query and Authorization, and hands it on for the rest. */
    fun request(method: String, path: String, auth: String? = token): RecordedRequest {
        // This blocks until the next request arrives, so checks must follow the call order.
        val request = server.takeRequest()
        assertEquals("$method $path", "${request.method} ${request.path}")
        // A null auth asserts that the header was absent.
        assertEquals(auth, request.getHeader("Authorization"))
        return request
    }

    fun body(method: String, path: String, auth: String? = token) = request(method, path, auth).body.readUtf8()
}
