/*
 * Drives each API interface through Retrofit against the mock server and checks both directions:
 * what each reply parses into, and the method, path, query, Authorization header and body each
 * call sent. Every step pairs run, which queues one reply and executes the call synchronously,
 * with request or body, which takes the oldest recorded request; both must stay in step, because
 * the server answers and records requests first in, first out. Calls that need no sign-in expect a
 * null Authorization.
 */
package li.vin.my.apikit

import li.vin.my.apikit.api.AppTokenAPI
import li.vin.my.apikit.api.DeviceAPI
import li.vin.my.apikit.api.EventsAPI
import li.vin.my.apikit.api.SessionAPI
import li.vin.my.apikit.api.TermsAPI
import li.vin.my.apikit.api.TripScoreAPI
import li.vin.my.apikit.api.TripsAPI
import li.vin.my.apikit.api.UserAPI
import li.vin.my.apikit.api.VinliAppsAPI
import li.vin.my.apikit.models.CaseId
import li.vin.my.apikit.models.EmptyPayload
import li.vin.my.apikit.models.IconPostBody
import li.vin.my.apikit.models.Password
import li.vin.my.apikit.models.TermsPostAgreements
import li.vin.my.apikit.models.UserLogin
import li.vin.my.apikit.models.UserPost
import li.vin.my.apikit.models.UserPostData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiTest : ServerTest() {

    /**
     * For each named part of a multipart body, this checks its value: after name="..." come any
     * further header lines, a blank line, the value and a CRLF. \Q and \E make brackets in names
     * such as device[name] match literally rather than as a character class, and a failure prints
     * the whole body.
     */
    private fun assertParts(body: String, vararg parts: Pair<String, String>) = parts.forEach { (name, value) ->
        assertTrue(body, Regex("name=\"\\Q$name\\E\"(\r\n[^\r]+)*\r\n\r\n$value\r\n").containsMatchIn(body))
    }

    @Test
    fun sessionsSignInAndOut() {
        val api = api(SessionAPI::class.java)
        // Signing in sends no Authorization, hence the null on the next line; the nested user in
        // the reply is parsed as well.
        assertEquals("u1", run(api.createNewSession(UserLogin("a@b.c", "pw")), """{"id":"s1","user":{"id":"u1"}}""")!!.user!!.id)
        assertEquals("""{"email":"a@b.c","password":"pw"}""", body("POST", "/api/v1/sessions", null))
        assertEquals("s1", run(api.getCurrentSession(token, "c1"), """{"id":"s1"}""")!!.id)
        request("GET", "/api/v1/sessions/_current?clientId=c1")
        // A 204 with an empty body gives a null body, which is ignored here; only the request is
        // checked.
        run(api.deleteCurrentSession(token), code = 204)
        request("DELETE", "/api/v1/sessions/_current")
    }

    @Test
    fun appTokenForSession() {
        // EmptyPayload goes out as {}, the client id lands in the path, and the value passed as
        // the token is sent as the Authorization header.
        assertEquals("t0", run(api(AppTokenAPI::class.java).tokenForSession(EmptyPayload(), "c1", token), """{"token":"t0"}""")!!.token)
        assertEquals("{}", body("POST", "/api/v1/deprecated/clients/c1/tokens"))
    }

    @Test
    fun accountCreateAndChangePassword() {
        val api = api(UserAPI::class.java)
        // UserPostData's null fields are left out, so only email and password appear, nested under
        // user; creating a user sends no Authorization.
        assertEquals("u1", run(api.createUser(UserPost(UserPostData("a@b.c", null, null, "pw", null, null))), """{"id":"u1"}""")!!.id)
        assertEquals("""{"user":{"email":"a@b.c","password":"pw"}}""", body("POST", "/api/v1/users", null))
        run(api.updatePassword(Password("old", "new"), token))
        assertEquals("""{"oldPassword":"old","newPassword":"new"}""", body("POST", "/api/v1/users/_current/changePassword"))
    }

    @Test
    fun devices() {
        val api = api(DeviceAPI::class.java)
        assertEquals("d1", run(api.getDevices(token), """{"devices":[{"id":"d1"}]}""")!!.devices!![0].id)
        request("GET", "/api/v1/devices")
        assertEquals("d2", run(api.getDriverDevices(token, "r1"), """{"driverDevices":[{"id":"d2"}]}""")!!.driverDevices!![0].id)
        request("GET", "/api/v1/drivers/r1/devices")
        assertEquals("Car", run(api.getDeviceDetails("d1", token), """{"name":"Car"}""")!!.name)
        request("GET", "/api/v1/devices/d1")
        // Device create and update send multipart parts named device[name], device[iconImage] and
        // device[caseId] rather than JSON.
        assertEquals("d1", run(api.createDevice("Car", "car.png", "k1", token), """{"id":"d1"}""")!!.id)
        assertParts(body("POST", "/api/v1/devices"), "device[name]" to "Car", "device[iconImage]" to "car.png", "device[caseId]" to "k1")
        run(api.updateDevice("d1", "Van", "van.png", "k2", token), "{}")
        assertParts(body("PUT", "/api/v1/devices/d1"), "device[name]" to "Van", "device[iconImage]" to "van.png", "device[caseId]" to "k2")
        run(api.deleteDevice("d1", token), code = 204)
        request("DELETE", "/api/v1/devices/d1")
        run(api.replaceDevice(CaseId("k3"), "d1", token))
        assertEquals("""{"caseId":"k3"}""", body("POST", "/api/v1/devices/d1/replacements"))
        assertEquals(true, run(api.getCaseClaimed("k3"), """{"claimed":true}""")!!.claimed)
        request("GET", "/api/v1/cases/k3/claimed", null)
    }

    @Test
    fun deviceIcons() {
        val api = api(DeviceAPI::class.java)
        assertEquals(listOf("car.png"), run(api.getDeviceIcons(token), """{"icons":["car.png"]}""")!!.icons)
        request("GET", "/api/v1/driverDevices/icons")
        // The two icon updates differ: the v2 path takes a JSON body, while the v1 path takes one
        // multipart part named driverDevice[iconImage].
        assertEquals("van.png", run(api.updateDeviceIcon("r1", "d1", IconPostBody("van.png"), token), """{"iconImage":"van.png"}""")!!.iconImage)
        assertEquals("""{"iconImage":"van.png"}""", body("PUT", "/api/v2/drivers/r1/driverDevice/d1/icon"))
        assertEquals("bus.png", run(api.updateIcon("r1", "d1", "bus.png", token), """{"iconImage":"bus.png"}""")!!.iconImage)
        assertParts(body("PUT", "/api/v1/drivers/r1/driverDevice/d1/icon"), "driverDevice[iconImage]" to "bus.png")
    }

    @Test
    fun events() {
        val api = api(EventsAPI::class.java)
        val events = """{"events":[{"id":"e1","eventType":"startup"}]}"""
        // The arguments 1, 2 and 3 become since, limit and until, in that query order; the device
        // and vehicle calls share one reply.
        assertEquals("startup", run(api.getDeviceEvents("d1", 1, 2, 3, token), events)!!.events!![0].eventType)
        request("GET", "/api/v1/devices/d1/events?since=1&limit=2&until=3")
        run(api.getVehicleEvents("v1", 1, 2, 3, token), events)
        request("GET", "/api/v1/vehicles/v1/events?since=1&limit=2&until=3")
    }

    @Test
    fun tripsAndPlayback() {
        val api = api(TripsAPI::class.java)
        val trips = """{"trips":[{"id":"p1","distance":2.5}]}"""
        // getTrips uses the v2 driver path, the NoRevGeoCode variant the v1 driver path, and the
        // deprecated one the device path, all with the same query. A delta of 0.0 demands an exact
        // double.
        assertEquals(2.5, run(api.getTrips("r1", "a", 2, "b", "desc", token), trips)!!.trips!![0].distance!!, 0.0)
        request("GET", "/api/v2/drivers/r1/trips?since=a&limit=2&until=b&sortDir=desc")
        run(api.getTripsNoRevGeoCode("r1", "a", 2, "b", "asc", token), trips)
        request("GET", "/api/v1/drivers/r1/trips?since=a&limit=2&until=b&sortDir=asc")
        run(api.getTripsDeprecated("d1", "a", 2, "b", "asc", token), trips)
        request("GET", "/api/v1/devices/d1/trips?since=a&limit=2&until=b&sortDir=asc")
        val playback = """{"locations":[{"lat":32.9,"lon":-96.8}]}"""
        // The playback overload without since sends no query string, while the one taking since
        // adds since=7.
        assertEquals(32.9, run(api.getV3TripPlayBack("p1", token), playback)!!.locations!![0].lat!!, 0.0)
        request("GET", "/api/v3/trips/p1/playback")
        run(api.getV3TripPlayBack("p1", 7, token), playback)
        request("GET", "/api/v3/trips/p1/playback?since=7")
    }

    @Test
    fun tripScore() {
        val api = api(TripScoreAPI::class.java)
        // The integer 88 in the reply is read as the Double 88.0.
        assertEquals(88.0, run(api.getTripScore("r1", 4, token), """{"score":88}""")!!.score!!, 0.0)
        request("GET", "/api/v1/drivers/r1/trip_score?since=4")
        run(api.getTripScoreDeprecated("d1", 4, token), "{}")
        request("GET", "/api/v1/devices/d1/trip_score?since=4")
    }

    @Test
    fun termsAndAgreements() {
        val api = api(TermsAPI::class.java)
        // Terms lookups need no sign-in, so they are expected without Authorization.
        assertEquals("m1", run(api.getTerms(), """{"terms":[{"id":"m1"}]}""")!!.terms!![0].id)
        request("GET", "/api/v1/terms", null)
        assertEquals("EULA", run(api.getTerm("m1"), """{"name":"EULA"}""")!!.name)
        request("GET", "/api/v1/terms/m1", null)
        // getTermHtml uses the same path as getTerm but sets Accept from its first argument, and
        // the raw reply comes back unchanged as a String.
        assertEquals("<p>Terms</p>", run(api.getTermHtml("text/html", "m1"), "<p>Terms</p>"))
        assertEquals("text/html", request("GET", "/api/v1/terms/m1", null).getHeader("Accept"))
        // The term id goes in a termId query both when reading agreements and when posting one.
        assertEquals(true, run(api.getAgreement("m1", token), """{"agreements":[{"termId":"m1","accepted":true}]}""")!!.agreements!![0].accepted)
        request("GET", "/api/v1/agreements?termId=m1")
        run(api.agreeToTerms(TermsPostAgreements(true), "m1", token))
        assertEquals("""{"accepted":true}""", body("POST", "/api/v1/agreements?termId=m1"))
    }

    @Test
    fun connectedApps() {
        val api = api(VinliAppsAPI::class.java)
        assertEquals("Maps", run(api.getApps(token), """{"apps":[{"id":"a1","name":"Maps"}]}""")!!.apps!![0].name)
        request("GET", "/api/v1/apps")
        // Revoking an app is a DELETE on its id, answered with a 204 and no body.
        run(api.revokeApp("a1", token), code = 204)
        request("DELETE", "/api/v1/apps/a1")
    }
}
