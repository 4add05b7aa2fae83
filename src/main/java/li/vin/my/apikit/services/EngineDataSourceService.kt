package li.vin.my.apikit.services

import li.vin.my.apikit.api.EngineDataSourceAPI
import li.vin.my.apikit.models.EngineData
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

/**
 * Retrieves engine data source information (dtc codes) for a vehicle since a given time and in a given state.
 */
class EngineDataSourceService(val since: Long, val state: String) : BaseService<EngineData>() {
    /**
     * Builds the request against the auth base URL, passing since and state unchanged with the
     * vehicle id and token.
     */
    override fun createCall() {
        val request = createService(EngineDataSourceAPI::class.java, Endpoints.getAuthBaseUrl())
        call = request.getDtcCodes(getVehicleId(), since, state, getAuthToken())
    }
}
