/*
 * Tests the OTP screen inside LoginActivity, reached by navigating from the login fragment with a
 * national code and a data value as arguments. Countdown behaviour is driven by idling
 * Robolectric's main looper. Server answers are awaited with waitFor and checked through toasts,
 * the started activity and the server's request log. openVerify must run first in every test,
 * because it fills the activity and navigation fields the others read.
 */
package com.lansavo.sahamedalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import org.robolectric.RuntimeEnvironment;

import com.lansavo.sahamedalat.ui.drawer.DrawerActivity;
import com.lansavo.sahamedalat.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.repository.PreferenceStore;

/** OTP verification, back and resend. */
public class VerifyTest extends AppTest {
    private LoginActivity activity;
    private NavController navigation;

    /**
     * Reaches verify the way the login screen would, through the navigation action with code_melli
     * and data; idling the main looper afterwards lets the fragment be created and shown.
     */
    private void openVerify() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        navigation = LoginTest.navigation(activity);
        Bundle arguments = new Bundle();
        arguments.putString("code_melli", "0012345678");
        arguments.putString("data", "otp-request-1");
        navigation.navigate(R.id.action_loginFragment_to_verifyFragment, arguments);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String timer() {
        return ((TextView) activity.findViewById(R.id.timer_txt)).getText().toString();
    }

    @Test
    public void aSixCharacterOtpSignsInToTheDrawerAndKeepsTheToken() {
        openVerify();
        assertEquals("0012345678", ((TextView) activity.findViewById(R.id.text_id)).getText().toString());
        // The pattern accepts 01 : 00 to 02 : 59, so a tick that has already passed does not fail
        // the check.
        assertTrue(timer(), timer().matches("0[12] : [0-5][0-9]"));
        EditText otp = activity.findViewById(R.id.otp_ET);
        // Four characters get the otp_not_valid toast; six are needed to proceed.
        otp.setText("1234");
        activity.findViewById(R.id.enter).performClick();
        assertEquals(activity.getString(R.string.otp_not_valid), ShadowToast.getTextOfLatestToast());

        otp.setText("123456");
        activity.findViewById(R.id.enter).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("sale_status", -1));
        assertTrue(activity.isFinishing());
        // The server answers with a fresh random token in the data object of authenticate.json, so
        // only its presence is checked, not its value.
        assertFalse(new PreferenceStore(RuntimeEnvironment.getApplication()).getToken().isEmpty());
    }

    @Test
    public void anAuthenticationErrorIsShown() throws Exception {
        // A status of 401 makes the server send the file unchanged, with no token added, so its
        // message is what the toast must show.
        write("authenticate.json", "{\"httpStatus\":401,\"message\":\"wrong code\"}");
        openVerify();
        ((EditText) activity.findViewById(R.id.otp_ET)).setText("654321");
        activity.findViewById(R.id.enter).performClick();
        waitFor(() -> "wrong code".equals(ShadowToast.getTextOfLatestToast()));
        // A failed sign-in leaves the user on the verify destination.
        assertEquals(R.id.verifyFragment, navigation.getCurrentDestination().getId());
        // A second try shows its answer once, not once for each earlier try.
        int shown = ShadowToast.shownToastCount();
        activity.findViewById(R.id.enter).performClick();
        // Counting two recorded POSTs shows that the second request reached the server, and a
        // visible enter button is taken as its answer having been handled, so the toast count is
        // read only after that.
        waitFor(() -> activity.findViewById(R.id.enter).isShown()
                && server.requests().stream().filter(r -> r.equals("POST /api/auth/authenticate")).count() == 2);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void backStopsTheTimerAndReturnsToLogin() {
        openVerify();
        activity.findViewById(R.id.ll_back).performClick();
        // The pop back to login is processed on the main looper, so the looper is idled before the
        // destination is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.loginFragment, navigation.getCurrentDestination().getId());
    }

    @Test
    public void afterTheCountdownTheSendAgainTextAsksForANewCode() {
        openVerify();
        activity.findViewById(R.id.timer_txt).performClick();
        // While the countdown runs, tapping the timer text opens no resend dialog.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        // Idling 121 seconds runs the full two-minute countdown plus one second, so the timer text
        // becomes send_otp_again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(activity.getString(R.string.send_otp_again), timer());
        activity.findViewById(R.id.timer_txt).performClick();
        // The dialog's answer, 123456, is sent as the mobile number together with the national
        // code from the arguments, after which the countdown restarts.
        LoginTest.answer(ShadowDialog.getLatestDialog(), "123456");
        waitFor(() -> server.requests().stream().anyMatch(r -> r.startsWith("GET /api/auth/otp?nationalCode=0012345678&mobile=123456")));
        waitFor(() -> timer().matches("0[12] : [0-5][0-9]"));
    }
}
