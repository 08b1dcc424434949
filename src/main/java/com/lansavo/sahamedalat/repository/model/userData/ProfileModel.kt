/*
 * Gson shape of the profile answer, with keys in the server's upper-case form such as NIN and
 * IBAN. Every profile field is nullable, so an absent key reads as null rather than failing the
 * parse.
 */
package com.lansavo.sahamedalat.repository.model.userData

import com.google.gson.annotations.SerializedName

data class ProfileModel(
    @SerializedName("data") val data: Profile
) {
    data class Profile(
        @SerializedName("NIN") val NIN: String?,
        @SerializedName("FIRSTNAME") val FIRSTNAME: String?,
        @SerializedName("LASTNAME") val LASTNAME: String?,
        @SerializedName("FATHERNAME") val FATHERNAME: String?,
        @SerializedName("IBAN") val IBAN: String?,
        @SerializedName("BANK_CODE") val BANK_CODE: String?,
        @SerializedName("CELLPHONE") val CELLPHONE: String?,
        @SerializedName("OSTAN") val OSTAN: String?,
        @SerializedName("CITY") val CITY: String?
    )
}
