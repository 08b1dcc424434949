/*
 * Drives SplashActivity under Robolectric, covering the forced update, the optional update, an
 * up-to-date start with and without a saved token, and a server error. Each test writes
 * version.json first and only then builds the activity with setup(), so the version check sees
 * that test's data. Outcomes are read from shadows: the latest dialog, the latest toast and the
 * next started activity.
 */
package com.lansavo.sahamedalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.lansavo.sahamedalat.ui.drawer.DrawerActivity;
import com.lansavo.sahamedalat.ui.login.LoginActivity;
import com.lansavo.sahamedalat.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.repository.PreferenceStore;

/** Start and version check. This build is version 5. */
public class SplashTest extends AppTest {

    /**
     * Only the two version numbers vary; the messages and the download link are fixed texts that
     * the assertions match.
     */
    private void version(int acceptable, int optional) throws IOException {
        write("version.json", "{\"data\":{\"ANDROID_ACCEPTABLE_VERSION\":" + acceptable + ",\"ANDROID_OPTIONAL_VERSION\":" + optional
                + ",\"FORCE_UPDATE_MESSAGE\":\"must update\",\"OPTIONAL_UPDATE_MESSAGE\":\"may update\",\"ANDROID_DOWNLOAD_LINK\":\"http://127.0.0.1/app.apk\"}}");
    }

    /**
     * The dialog is not expected to exist right after setup(), so this polls until ShadowDialog
     * has recorded one.
     */
    private Dialog updateDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void forcedUpdateCannotBeCancelledAndAcceptOpensTheLink() throws IOException {
        // Acceptable 6 is above this build's 5, so the test expects a forced update: no cancel
        // button, not cancelable, and accept starting a VIEW intent on the download link.
        version(6, 7);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = updateDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("must update"));
        assertEquals(View.GONE, dialog.findViewById(R.id.cancelBtn).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.acceptBtn).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1/app.apk", intent.getDataString());
    }

    @Test
    public void optionalUpdateCanBeSkippedToLogin() throws IOException {
        // Acceptable 5 equals the build and optional 7 is above it, so the dialog offers the
        // update, but cancel dismisses it and login follows.
        version(5, 7);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = updateDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("may update"));
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upToDateGoesToLoginWithoutTokenAndToDrawerWithOne() throws IOException {
        // Both numbers equal the build, so no dialog is expected; the spinner shows during the
        // check, and with no token stored the activity finishes into LoginActivity.
        version(5, 5);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.avi).getVisibility());
        waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        // commit() writes synchronously, so the second launch sees the token and goes to
        // DrawerActivity.
        store.getSharedPreferences().edit().putString(store.getAuthKey(), "issued-token").commit();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(again::isFinishing);
        assertEquals(DrawerActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverErrorShowsItsMessage() throws IOException {
        // No data object and status 500, so only the message remains: it should reach a toast
        // while the spinner hides and the splash stays open.
        write("version.json", "{\"httpStatus\":500,\"message\":\"server is down\"}");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> "server is down".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.avi).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
