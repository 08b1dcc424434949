/*
 * Gson shape of authenticate's answer: the token that VerifyOtpFunction stores under authKey, plus
 * a current state with a nullable saleStatus.
 */
package com.lansavo.sahamedalat.repository.model.authenticate

import com.google.gson.annotations.SerializedName

data class AuthenticateResponseModel(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("token") val token: String?,
        @SerializedName("currentState") val currentState: CurrentState?
    )

    data class CurrentState(
        @SerializedName("saleStatus") val saleStatus: Int?
    )
}
