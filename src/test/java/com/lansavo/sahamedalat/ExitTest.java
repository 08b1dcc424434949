/*
 * Walks the logout flow from the drawer's exit menu item. It stores a token, fills the app cache
 * through the report and adds one unrelated entry. It then declines the exit dialog and accepts
 * it, checking what survives each answer. Finally it builds a fresh SplashActivity, which forwards
 * to LoginActivity once the token is gone.
 */
package com.lansavo.sahamedalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.navigation.NavigationView;
import com.lansavo.sahamedalat.ui.drawer.DrawerActivity;
import com.lansavo.sahamedalat.ui.login.LoginActivity;
import com.lansavo.sahamedalat.ui.splash.SplashActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.repository.PreferenceStore;

/** Exit from the drawer. */
public class ExitTest extends AppTest {

    private AlertDialog openExit(DrawerActivity activity) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_exit, 0);
        // performIdentifierAction runs the menu item's handler as if it were tapped. Idling the
        // looper then lets the dialog show, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void noKeepsTheSessionAndYesLogsOutKeepingOtherCacheEntries() throws Exception {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        // commit rather than apply, so the token is fully written before the activity is built.
        store.getSharedPreferences().edit().putString(store.getAuthKey(), "issued-token").commit();
        DrawerActivity activity = ReportTest.openReport();
        // An entry unrelated to the portfolio, so the later checks can tell a selective clear from
        // a full wipe.
        SahamEdalatApp.getCache().put("kept", "other data");
        assertTrue(SahamEdalatApp.getCache().has("api/v1/portfo"));
        assertTrue(SahamEdalatApp.getCache().has("https://static.example/commonse/prices.json"));

        Dialog dialog = openExit(activity);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("issued-token", store.getToken());

        openExit(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", store.getToken());
        // The saved copy keeps the unrelated entry and loses the portfolio and price entries,
        // while the in-memory cache ends empty. Both are checked because they are separate
        // objects.
        JSONObject saved = store.savedCache();
        assertEquals("other data", saved.getString("kept"));
        assertFalse(saved.has("api/v1/portfo"));
        assertFalse(saved.has("https://static.example/commonse/prices.json"));
        assertEquals(0, SahamEdalatApp.getCache().length());
        assertTrue(activity.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // waitFor keeps idling the looper until the splash screen finishes; only then is the
        // activity it started checked.
        SplashActivity start = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(start::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
