package com.lansavo.sahamedalat.repository.model.userData.portfo

import l.b.b.u.b

data class Prices(
    @b("status") val status: Int,
    @b("message") val message: String,
    @b("data") val data: List<Price>
) {
    /**
     * PRICE and CODE_CO are Ints here, while PortfoServiceModel.Data stores both as Strings.
     */
    data class Price(
        @b("PRICE") val pRICE: Int,
        @b("CODE_CO") val cODE_CO: Int
    )
}
