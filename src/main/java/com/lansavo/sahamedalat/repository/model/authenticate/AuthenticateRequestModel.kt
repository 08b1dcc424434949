/*
 * Sent by Gson as authenticate's JSON body, with the keys otp and data.
 */
package com.lansavo.sahamedalat.repository.model.authenticate

import com.google.gson.annotations.SerializedName

data class AuthenticateRequestModel(
    @SerializedName("otp") val otp: String,
    @SerializedName("data") val data: String
)
