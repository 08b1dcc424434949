/*
 * Works like a test but asserts nothing; it reports where a fresh launch ends up. Swapping the
 * inherited server must happen before the launch, because the app is only built afterwards. The
 * run stops at the first of three outcomes, and for a finished activity it follows one step
 * further into the activity that was started next.
 */
package com.lansavo.sahamedalat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import standin.StandInServer;

/**
 * The start command (README): the stand-in server on the data folder -Ddata (else the example
 * data), then the app from its launcher activity as Android starts it; prints the texts of the
 * screen, dialog or message it lands on.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        if (System.getProperty("data") != null) {
            server.stop();
            // Port 0 lets the system choose a free port, which url() then reports.
            server = new StandInServer(Paths.get(System.getProperty("data")), 0).start();
            System.setProperty("app.server", server.url());
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lansavo.sahamedalat");
        Activity activity = open(launch);
        // Any of the three outcomes ends the wait, but they are checked below in the order dialog,
        // toast, finishing, so a dialog is reported even when the activity is also finishing.
        waitFor(() -> activity.isFinishing() || ShadowDialog.getLatestDialog() != null || ShadowToast.getLatestToast() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            print("dialog over " + activity.getLocalClassName(), texts(dialog.getWindow().getDecorView()));
        } else if (!activity.isFinishing()) {
            print("message on " + activity.getLocalClassName(), ShadowToast.getTextOfLatestToast().toString());
        } else {
            Activity next = open(shadowOf(activity).getNextStartedActivity());
            // The next screen may still be filling in its views, so the run waits about three
            // seconds before reading its texts.
            long settle = System.currentTimeMillis() + 3000;
            waitFor(() -> System.currentTimeMillis() > settle);
            print(next.getLocalClassName(), texts(next.getWindow().getDecorView()));
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Builds whatever class the intent names; if that class does not extend Activity,
        // asSubclass throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(String where, String texts) {
        System.out.println("==== The app landed on: " + where + "\n" + texts + "====");
    }
}
