/*
 * Gson response model with a status code, a message and a list that pairs each integer company
 * code with its name.
 */
package com.lansavo.sahamedalat.repository.model.userData.portfo

import com.google.gson.annotations.SerializedName as b

data class CompanyNames(
    @b("status") val status: Int,
    @b("message") val message: String,
    @b("data") val data: List<CompanyName>
)
{
    data class CompanyName(
        @b("CODE_CO") val CODE_CO: Int,
        @b("COMPANY_NAME") val COMPANY_NAME: String
    )
}
