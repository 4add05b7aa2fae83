/*
 * Declares Retrofit calls for terms documents and agreements. Listing terms and reading a single
 * term send no Authorization header. Reading or posting an agreement for a term id sends one.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.TermsAgreements
import li.vin.my.apikit.models.TermsItem
import li.vin.my.apikit.models.TermsList
import li.vin.my.apikit.models.TermsPostAgreements
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TermsAPI {
    @GET("/api/v1/terms")
    fun getTerms(): Call<TermsList>

    /**
     * Returns the term parsed as a TermsItem. The call below uses the same path to ask for raw
     * text.
     */
    @GET("/api/v1/terms/{termId}")
    fun getTerm(@Path("termId") termId: String): Call<TermsItem>

    // The Accept header selects the format of the returned term text.
    @GET("/api/v1/terms/{termId}")
    fun getTermHtml(
        @Header("Accept") header: String,
        @Path("termId") termId: String
    ): Call<String>

    /**
     * Here termId is passed as a query parameter, not as a path segment.
     */
    @GET("/api/v1/agreements")
    fun getAgreement(
        @Query("termId") termId: String,
        @Header("Authorization") sessionCookie: String
    ): Call<TermsAgreements>

    /**
     * Sends both the agreement body and the termId query. The response body is discarded.
     */
    @POST("/api/v1/agreements")
    fun agreeToTerms(
        @Body agreement: TermsPostAgreements,
        @Query("termId") termId: String,
        @Header("Authorization") sessionCookie: String
    ): Call<Void>
}
