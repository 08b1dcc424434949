/*
 * Runs the exit dialog's button actions, chosen by the kind ExitDialog passes in. Confirming
 * clears the view model's preferences and removes the portfolio, profile and four remote data
 * entries from the app-wide JSON cache. It then persists what remains, resets the in-memory cache
 * and restarts at SplashActivity; cancelling only dismisses.
 */
package com.lansavo.sahamedalat.ui.exit

import android.content.DialogInterface
import android.content.Intent
import app.repository.PreferenceStore
import com.lansavo.sahamedalat.SahamEdalatApp
import com.lansavo.sahamedalat.ui.drawer.DrawerActivity
import com.lansavo.sahamedalat.ui.splash.SplashActivity
import org.json.JSONObject

class ExitClickListener(
    private val kind: Int,
    private val dialog: ExitDialog
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {

        // ExitDialog.onCreateDialog wires kind 0 to the positive button and kind 1 to the negative
        // button.
        when (kind) {
            0 -> { // exit from app
                with(dialog.repository.pref) {
                    clear()
                }
                val cache = SahamEdalatApp.getCache()
                // has is checked before each remove, so keys that were never cached are skipped.
                if (cache.has("api/v1/portfo")) {
                    cache.remove("api/v1/portfo")
                }
                if (cache.has("api/v1/profile")) {
                    cache.remove("api/v1/profile")
                }
                if (cache.has("https://static.example/commonse/rules.json")) {
                    cache.remove("https://static.example/commonse/rules.json")
                }
                if (cache.has("https://static.example/commonse/prices.json")) {
                    cache.remove("https://static.example/commonse/prices.json")
                }
                if (cache.has("https://static.example/commonse/companies.json")) {
                    cache.remove("https://static.example/commonse/companies.json")
                }
                if (cache.has("https://static.example/commonse/brokers.json")) {
                    cache.remove("https://static.example/commonse/brokers.json")
                }

                SahamEdalatApp.getCacheHolder().update(cache)

                // The pruned cache reaches the holder and PreferenceStore before the in-memory
                // cache becomes an empty JSONObject, so those calls see the remaining entries and
                // not the empty object.
                SahamEdalatApp.setCache(cache)
                PreferenceStore(SahamEdalatApp.appContext).save(cache)
                SahamEdalatApp.setCache(JSONObject())
                // Both casts require the host to be a DrawerActivity; any other host throws
                // ClassCastException.
                dialog.startActivity(Intent((dialog.activity as DrawerActivity), SplashActivity::class.java))
                (dialog.activity as DrawerActivity).finish()
                dialog.dismiss()
            }
            1 -> { // cancel dialog exit from app
                dialog.dismiss()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
