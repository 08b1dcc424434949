/*
 * Retrofit interface for the API host, built in the app module against ServerUrls.api and parsed
 * with Gson. Every call suspends and returns the parsed body, and a non-2xx answer throws an
 * HttpException instead.
 */
package app.repository

import com.lansavo.sahamedalat.repository.model.GetOtpModel
import com.lansavo.sahamedalat.repository.model.authenticate.AuthenticateRequestModel
import com.lansavo.sahamedalat.repository.model.authenticate.AuthenticateResponseModel
import com.lansavo.sahamedalat.repository.model.order.OrdersResponse
import com.lansavo.sahamedalat.repository.model.sell.SellModel
import com.lansavo.sahamedalat.repository.model.sell.SellRequestModel
import com.lansavo.sahamedalat.repository.model.userData.ProfileModel
import com.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's back end. */
interface ApiService {
    /**
     * All three values go in the query string, URL-encoded: getOtp(a, b, c) requests
     * api/auth/otp?nationalCode=a&mobile=b&token=c.
     */
    @GET("api/auth/otp")
    suspend fun getOtp(@Query("nationalCode") nationalCode: String, @Query("mobile") mobile: String, @Query("token") token: String): GetOtpModel

    /**
     * The token is sent as the Authorization header exactly as given, with no prefix added here.
     * The request goes out as a JSON body.
     */
    @POST("api/auth/authenticate")
    suspend fun authenticate(@Header("Authorization") token: String, @Body request: AuthenticateRequestModel): AuthenticateResponseModel

    @GET("api/v1/profile")
    suspend fun getProfile(): ProfileModel

    @GET("api/v1/portfo")
    suspend fun getPortfo(): PortfoServiceModel

    @GET("api/v1/orders")
    suspend fun getOrders(): OrdersResponse

    @POST("api/v1/sell")
    suspend fun sellProfit(@Body request: SellRequestModel): SellModel
}
