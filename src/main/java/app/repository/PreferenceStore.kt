/*
 * Wraps one private SharedPreferences file. Every write uses apply(), which changes memory at once
 * and saves to disk in the background.
 */
package app.repository

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

/**
 * The stored session (token under authKey, national code) and the saved copy of the cache.
 */
class PreferenceStore(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("sahamedalat", Context.MODE_PRIVATE)
    val authKey = "token"
    val nationalCodeKey = "national_code"
    val cacheKey = "cache"

    fun getToken(): String = sharedPreferences.getString(authKey, "")!!

    fun setNationalCode(nationalCode: String) = sharedPreferences.edit().putString(nationalCodeKey, nationalCode).apply()

    /**
     * Removes the token, the national code and the saved cache together, while the in-memory cache
     * in SahamEdalatApp stays as it is.
     */
    fun clear() = sharedPreferences.edit().clear().apply()

    fun save(cache: JSONObject) = sharedPreferences.edit().putString(cacheKey, cache.toString()).apply()

    /**
     * The "{}" default makes a first launch start from an empty cache instead of failing to parse.
     */
    fun savedCache() = JSONObject(sharedPreferences.getString(cacheKey, "{}")!!)
}
