package com.lansavo.sahamedalat.repository.model.userData.portfo

import l.b.b.u.b

data class CompanyNames(
    @b("status") val status: Int,
    @b("message") val message: String,
    @b("data") val data: List<CompanyName>
)
{
    /**
     * CODE_CO is an Int here, while PortfoServiceModel.Data holds it as a String.
     */
    data class CompanyName(
        @b("CODE_CO") val cODE_CO: Int,
        @b("COMPANY_NAME") val cOMPANY_NAME: String
    )
}
