/*
 * Gson shape of version.json: the acceptable and optional Android versions, their update messages
 * and a download link. Every version field is nullable, so a key missing from the JSON reads as
 * null.
 */
package com.lansavo.sahamedalat.repository.model

import com.google.gson.annotations.SerializedName

data class CheckVersionModel(
    @SerializedName("data") val data: Version
) {
    data class Version(
        @SerializedName("ANDROID_ACCEPTABLE_VERSION") val ANDROID_ACCEPTABLE_VERSION: Int?,
        @SerializedName("ANDROID_OPTIONAL_VERSION") val ANDROID_OPTIONAL_VERSION: Int?,
        @SerializedName("FORCE_UPDATE_MESSAGE") val FORCE_UPDATE_MESSAGE: String?,
        @SerializedName("OPTIONAL_UPDATE_MESSAGE") val OPTIONAL_UPDATE_MESSAGE: String?,
        @SerializedName("ANDROID_DOWNLOAD_LINK") val ANDROID_DOWNLOAD_LINK: String?
    )
}
