package li.vin.my.apikit.network

object Endpoints {
    // Points the library at another server, e.g. a stand-in for the Vinli API.
    private var authBaseUrl = "https://auth.vin.li/"

    fun getAuthBaseUrl() = authBaseUrl

    /**
     * Set this before createService: Retrofit fixes the base URL at build and needs a trailing
     * slash.
     */
    fun setAuthBaseUrl(url: String) {
        authBaseUrl = url
    }
}
