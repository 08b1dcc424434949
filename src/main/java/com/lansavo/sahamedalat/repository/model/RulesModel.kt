/*
 * Gson shape of rules.json: one nullable data string.
 */
package com.lansavo.sahamedalat.repository.model

import com.google.gson.annotations.SerializedName

data class RulesModel(
    @SerializedName("data") val data: String?
)
