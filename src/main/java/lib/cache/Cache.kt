/*
 * Stores each entry under its key in SahamEdalatApp's shared JSONObject as {time, data}. Every
 * save writes the whole cache back through PreferenceStore, so entries survive a restart.
 */
package lib.cache

import app.repository.PreferenceStore
import com.google.gson.Gson
import com.lansavo.sahamedalat.SahamEdalatApp
import org.json.JSONObject

/**
 * Entries of the application's cache, kept in memory and saved: the value as JSON and the time it
 * was saved. An entry is fresh for EXPIRY_MILLIS.
 */
object Cache {
    const val EXPIRY_MILLIS = 60 * 60 * 1000L

    fun create_uniqe_link(link: String, parameters: String) = link + parameters

    fun isExpired(key: String): Boolean {
        val entry = SahamEdalatApp.getCache().optJSONObject(key) ?: return true
        // Age is measured against the wall clock: an entry saved at time t is expired from t +
        // 3,600,000 ms onward, and a missing key counts as expired. Check this before read, which
        // throws for a missing key.
        return System.currentTimeMillis() - entry.getLong("time") >= EXPIRY_MILLIS
    }

    /** The saved value as plain maps and lists, ready for Gson's toJsonTree. */
    fun read(key: String): Any? = Gson().fromJson(SahamEdalatApp.getCache().getJSONObject(key).getString("data"), Any::class.java)

    fun save(key: String, value: Any) {
        SahamEdalatApp.getCache().put(key, JSONObject().put("time", System.currentTimeMillis()).put("data", Gson().toJson(value)))
        PreferenceStore(SahamEdalatApp.appContext).save(SahamEdalatApp.getCache())
    }
}
