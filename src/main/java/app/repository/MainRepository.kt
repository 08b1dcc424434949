/*
 * Wraps the API service in suspend calls that run on the given dispatcher through ApiCaller's safe
 * call and return ResultWrapper results. Profile and portfolio reads first check the cache, using
 * a key built from their endpoint path. While that entry is still valid, they rebuild the model
 * from the cached value instead of calling the network. Those two reads pair the result with a
 * flag that is true only for a network fetch. This class never writes the cache itself, so saving
 * fresh data is left to the caller.
 */
package app.repository

import com.google.gson.Gson
import com.lansavo.sahamedalat.repository.model.GetOtpModel
import com.lansavo.sahamedalat.repository.model.base.ResultWrapper
import com.lansavo.sahamedalat.repository.model.sell.SellModel
import com.lansavo.sahamedalat.repository.model.sell.SellRequestModel
import com.lansavo.sahamedalat.repository.model.userData.ProfileModel
import com.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel
import app.network.ApiCaller
import kotlinx.coroutines.CoroutineDispatcher
import lib.cache.Cache

class MainRepository(val api: ApiService, val dispatcher: CoroutineDispatcher, val apiCaller: ApiCaller, val preferences: PreferenceStore) {

    /**
     * Cache keys for the portfolio and profile endpoints, computed once per repository instance
     * and shared by the expiry check and the read below.
     */
    val portfoLink: String = Cache.create_uniqe_link("api/v1/portfo", "")
    val profileLink: String = Cache.create_uniqe_link("api/v1/profile", "")

    /**
     * Stores the national code in shared preferences before the request is made, so it is kept
     * even if the OTP call fails; apply() writes asynchronously.
     */
    suspend fun getOtp(nationalCode: String, mobile: String, token: String): ResultWrapper<GetOtpModel> {
        preferences.sharedPreferences.edit().putString(preferences.nationalCodeKey, nationalCode.toString()).apply()
        return apiCaller.safeApiCall(dispatcher) { api.getOtp(nationalCode, mobile, token) }
    }

    suspend fun getProfile(): Pair<ResultWrapper<ProfileModel>, Boolean> {
        // Hits the network only when the cached copy is no longer usable
        return if (Cache.isExpired(profileLink)) {
            val result = apiCaller.safeApiCall(dispatcher) { api.getProfile() }
            Pair(result, true)
        } else {
            // The value from Cache.read is turned into a JSON tree and back so that Gson maps it
            // onto ProfileModel; the false flag tells the caller not to save it again.
            val gson = Gson()
            val jsonElement = gson.toJsonTree(Cache.read(profileLink))
            val data: ProfileModel = gson.fromJson(jsonElement, ProfileModel::class.java)
            Pair(ResultWrapper.Success(data), false)
        }

    }

    suspend fun getPortfo(): Pair<ResultWrapper<PortfoServiceModel>, Boolean> {
        return if (Cache.isExpired(portfoLink)) {
            val result = apiCaller.safeApiCall(dispatcher) { api.getPortfo() }
            Pair(result, true)
        } else {
            val gson = Gson()
            val jsonElement = gson.toJsonTree(Cache.read(portfoLink))
            val data: PortfoServiceModel = gson.fromJson(jsonElement, PortfoServiceModel::class.java)
            Pair(ResultWrapper.Success(data), false)
        }
    }

    /**
     * The numeric id is sent as its decimal string inside SellRequestModel, so 42 becomes "42".
     */
    suspend fun sellProfit(id: Int): ResultWrapper<SellModel> {
        val sellRequestModel = SellRequestModel(id.toString())
        return apiCaller.safeApiCall(dispatcher) { api.sellProfit(sellRequestModel) }
    }

}
