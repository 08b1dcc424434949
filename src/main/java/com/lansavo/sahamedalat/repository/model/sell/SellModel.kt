/*
 * Gson shape of sellProfit's answer: one nullable message.
 */
package com.lansavo.sahamedalat.repository.model.sell

import com.google.gson.annotations.SerializedName

data class SellModel(
    @SerializedName("message") val message: String?
)
