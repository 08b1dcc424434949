/*
 * Gson shape of brokers.json: a list of brokers whose ids BrokersAdapter stores as the chosen
 * broker.
 */
package com.lansavo.sahamedalat.repository.model

import com.google.gson.annotations.SerializedName

data class BrokersModel(
    @SerializedName("data") val data: List<Broker>
) {
    data class Broker(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String?
    )
}
