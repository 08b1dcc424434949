/*
 * Gson response model that pairs integer prices with integer company codes, under a status and a
 * message.
 */
package com.lansavo.sahamedalat.repository.model.userData.portfo

import com.google.gson.annotations.SerializedName as b

data class Prices(
    @b("status") val status: Int,
    @b("message") val message: String,
    @b("data") val data: List<Price>
) {
    data class Price(
        @b("PRICE") val PRICE: Int,
        @b("CODE_CO") val CODE_CO: Int
    )
}
