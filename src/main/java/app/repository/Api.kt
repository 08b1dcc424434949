/*
 * Retrofit builds this against the staticHost base in the app module. The paths have no leading
 * '/', so they resolve under the base URL's path. A non-2xx answer is thrown as an HttpException
 * for ApiCaller to catch.
 */
package app.repository

import com.lansavo.sahamedalat.repository.model.BrokersModel
import com.lansavo.sahamedalat.repository.model.CheckVersionModel
import com.lansavo.sahamedalat.repository.model.RulesModel
import com.lansavo.sahamedalat.repository.model.userData.portfo.CompanyNames
import com.lansavo.sahamedalat.repository.model.userData.portfo.Prices
import retrofit2.http.GET

/** The static host's JSON files. */
interface Api {
    @GET("commonse/rules.json")
    suspend fun getRules(): RulesModel

    @GET("commonse/prices.json")
    suspend fun getPrices(): Prices

    @GET("commonse/companies.json")
    suspend fun getCompanyNames(): CompanyNames

    @GET("commonse/brokers.json")
    suspend fun getBrokers(): BrokersModel

    @GET("commonse/version.json")
    suspend fun getCheckVersion(): CheckVersionModel
}
