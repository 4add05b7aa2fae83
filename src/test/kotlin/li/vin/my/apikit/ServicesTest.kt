/*
 * Checks the two services that read the shared token and vehicle id instead of taking them as
 * arguments: each step queues a reply, runs execute, then inspects the request that was sent.
 */
package li.vin.my.apikit

import li.vin.my.apikit.services.EngineDataSourceService
import li.vin.my.apikit.services.UserUpdateService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class ServicesTest : ServerTest() {

    @Test
    fun userUpdateSendsTheUserWithItsUnitAndReadsTheUser() {
        // The flag true becomes unit metric, sent beside country and locale under settings.
        answer("""{"id":"u1","firstName":"Ann","settings":{"unit":"metric"}}""")
        val user = UserUpdateService("a@b.c", "Ann", "Lee", "555", true, "US", "en").execute().body()!!
        assertEquals("u1", user.id)
        assertEquals("metric", user.settings!!.unit)
        assertEquals("""{"user":{"email":"a@b.c","firstName":"Ann","lastName":"Lee","phone":"555",""" +
                """"settings":{"unit":"metric","country":"US","locale":"en"}}}""",
            body("PUT", "/api/v1/users/_current"))

        // With every other argument null, only settings remain, and false gives unit imperial.
        answer("{}")
        UserUpdateService(null, null, null, null, false, null, null).execute()
        assertEquals("""{"user":{"settings":{"unit":"imperial"}}}""", body("PUT", "/api/v1/users/_current"))
    }

    @Test
    fun engineDataSourceAsksForTheStoredVehicleAndReadsTheCodes() {
        answer("""{"codes":[{"number":"P0300","description":"Misfire","state":"active"}]}""")
        val codes = EngineDataSourceService(5, "active").execute().body()!!.codes!!
        assertEquals("P0300", codes.single().number)
        // vehicleId=v1 comes from the shared value set before each test, while since and state
        // come from the arguments.
        request("GET", "/api/v1/codes?vehicleId=v1&since=5&state=active")

        // A 401 does not throw: execute returns a response that is not successful and whose body
        // is null.
        answer("""{"message":"unauthorized"}""", 401)
        val denied = EngineDataSourceService(5, "active").execute()
        assertFalse(denied.isSuccessful)
        assertNull(denied.body())
    }
}
