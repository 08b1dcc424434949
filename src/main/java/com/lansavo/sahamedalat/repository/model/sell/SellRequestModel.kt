/*
 * Body of sellProfit, sent by Gson as {"id": ...} with a string id.
 */
package com.lansavo.sahamedalat.repository.model.sell

import com.google.gson.annotations.SerializedName

data class SellRequestModel(
    @SerializedName("id") val id: String
)
