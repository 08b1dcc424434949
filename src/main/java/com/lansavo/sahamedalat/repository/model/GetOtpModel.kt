/*
 * Gson shape of the OTP answer, whose data string LoginFragment passes on.
 */
package com.lansavo.sahamedalat.repository.model

import com.google.gson.annotations.SerializedName

data class GetOtpModel(
    @SerializedName("data") val data: String?
)
