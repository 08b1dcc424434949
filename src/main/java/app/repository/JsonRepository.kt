/*
 * Supplies rules, prices, company names and brokers, each read from the local Cache while its
 * entry is unexpired and otherwise requested through apiCaller on the given dispatcher. Every
 * getter returns a pair whose Boolean is false for a cached result and true for a network result,
 * so the caller can tell which one it got. The four link fields are built once, at construction,
 * and serve as the cache keys. Nothing in this class writes to Cache.
 */
package app.repository

import app.network.ApiCaller
import com.google.gson.Gson
import com.lansavo.sahamedalat.repository.model.BrokersModel
import com.lansavo.sahamedalat.repository.model.RulesModel
import com.lansavo.sahamedalat.repository.model.base.ResultWrapper
import com.lansavo.sahamedalat.repository.model.userData.portfo.CompanyNames
import com.lansavo.sahamedalat.repository.model.userData.portfo.Prices
import lib.cache.Cache
import kotlinx.coroutines.CoroutineDispatcher

class JsonRepository(val api: Api, val dispatcher: CoroutineDispatcher,
                     val apiCaller: ApiCaller) {

    /**
     * Only the rules link is private; the other three are public, so code outside this class can
     * address the same cache entries.
     */
    private val rulesUrl = Cache.create_uniqe_link("https://static.example/commonse/rules.json", "")
    val pricesUrl = Cache.create_uniqe_link("https://static.example/commonse/prices.json", "")
    val companiesUrl = Cache.create_uniqe_link("https://static.example/commonse/companies.json", "")
    val brokersUrl = Cache.create_uniqe_link("https://static.example/commonse/brokers.json", "")

    // Serves the cached copy while it is still valid, otherwise fetches from the api.
    suspend fun getRules(): Pair<ResultWrapper<RulesModel>, Boolean> {
        return if (!Cache.isExpired(rulesUrl)) {
            val gson = Gson()
            Pair(
                ResultWrapper.Success(
                    gson.fromJson(
                        gson.toJsonTree(Cache.read(rulesUrl)), RulesModel::class.java
                    )
                ), false
            )
        } else Pair(
            apiCaller.safeApiCall(dispatcher) { api.getRules() },
            true
        )
    }

    suspend fun getPrices(): Pair<ResultWrapper<Prices>, Boolean> {
        // Follows the same pattern as getRules, keyed on pricesUrl, and builds a fresh Gson on
        // each call.
        return if (!Cache.isExpired(pricesUrl)) {
            val gson = Gson()
            Pair(
                ResultWrapper.Success(
                    gson.fromJson(
                        gson.toJsonTree(Cache.read(pricesUrl)), Prices::class.java
                    )
                ), false
            )
        } else Pair(
            apiCaller.safeApiCall(dispatcher) { api.getPrices() },
            true
        )
    }

    suspend fun getCompanyNames(): Pair<ResultWrapper<CompanyNames>, Boolean> {
        // Follows the same cache-or-network pattern as getRules, keyed on companiesUrl.
        return if (!Cache.isExpired(companiesUrl)) {
            val gson = Gson()
            Pair(
                ResultWrapper.Success(
                    gson.fromJson(
                        gson.toJsonTree(Cache.read(companiesUrl)), CompanyNames::class.java
                    )
                ), false
            )
        } else Pair(
            apiCaller.safeApiCall(dispatcher) { api.getCompanyNames() },
            true
        )
    }

    suspend fun getBrokers(): Pair<ResultWrapper<BrokersModel>, Boolean> {
        // Follows the same cache-or-network pattern as getRules, keyed on brokersUrl.
        return if (!Cache.isExpired(brokersUrl)) {
            val gson = Gson()
            Pair(
                ResultWrapper.Success(
                    gson.fromJson(
                        gson.toJsonTree(Cache.read(brokersUrl)), BrokersModel::class.java
                    )
                ), false
            )
        } else Pair(
            apiCaller.safeApiCall(dispatcher) { api.getBrokers() },
            true
        )
    }

}
