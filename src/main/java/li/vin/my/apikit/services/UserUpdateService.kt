/*
 * Builds an authenticated user-profile update: createCall wraps the nullable contact fields and a
 * unit choice into a nested UserPost payload and stores the resulting UserAPI call for BaseService
 * to run.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.UserAPI
import li.vin.my.apikit.models.MeasureType
import li.vin.my.apikit.models.User
import li.vin.my.apikit.models.UserPost
import li.vin.my.apikit.models.UserPostData
import li.vin.my.apikit.models.UserPostSettings
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

@Suppress("unused", "CanBeParameter")
class UserUpdateService(private val email: String?, private val firstName: String?,
                        private val lastName: String?, private val phone: String?,
                        private val isMetric: Boolean? = true, private val country: String?,
                        private val locale: String?) : BaseService<User>() {

    override fun createCall() {
        val request = createService(UserAPI::class.java, Endpoints.getAuthBaseUrl())
        // A null isMetric selects IMPERIAL, so only true, which is also the default, yields
        // METRIC.
        val unit = if (isMetric != null && isMetric) MeasureType.METRIC else MeasureType.IMPERIAL
        // The fourth argument is always null here.
        val userData = UserPostData(email, firstName, lastName, null, phone, UserPostSettings(unit.value, country, locale))
        val user = UserPost(userData)
        call = request.updateUser(user, getAuthToken())
    }

}
