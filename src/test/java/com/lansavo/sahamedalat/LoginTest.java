/*
 * Drives the login screen. Entering and submitting a national code opens a captcha dialog. A valid
 * captcha answer then starts the OTP request and moves navigation to the verify fragment. The
 * second test rewrites the OTP data to a 429 error to check that the login screen stays put.
 */
package com.lansavo.sahamedalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.lansavo.sahamedalat.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** National code, captcha and OTP request. */
public class LoginTest extends AppTest {

    static NavController navigation(LoginActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_login)).getNavController();
    }

    static Dialog openCaptcha(LoginActivity activity, String nationalCode) {
        ((EditText) activity.findViewById(R.id.edt_national_id)).setText(nationalCode);
        activity.findViewById(R.id.submit).performClick();
        // getLatestDialog returns whatever dialog was shown last. A rejected code gives null here
        // only because no dialog has opened yet in this test.
        return ShadowDialog.getLatestDialog();
    }

    static void answer(Dialog dialog, String captcha) {
        ((EditText) dialog.findViewById(R.id.et_captcha)).setText(captcha);
        dialog.findViewById(R.id.acceptBtn).performClick();
    }

    @Test
    public void codeAndCaptchaAreCheckedThenTheOtpOpensVerify() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A five-digit code is rejected at once with a toast, and no captcha dialog opens.
        assertNull(openCaptcha(activity, "12345"));
        assertEquals(activity.getString(R.string.melli_code_not_valid), ShadowToast.getTextOfLatestToast());

        Dialog dialog = openCaptcha(activity, "0012345678");
        // Waiting for the captcha image request lets the dialog finish loading from the server
        // before Cancel is tapped.
        waitFor(() -> server.requests().stream().anyMatch(r -> r.startsWith("GET /api/auth/captcha/image/")));
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());

        dialog = openCaptcha(activity, "0012345678");
        // A two-character answer is refused with a toast and the dialog stays open, so the same
        // dialog can be answered again.
        answer(dialog, "12");
        assertEquals(activity.getString(R.string.captcha_not_valid), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // A six-character answer closes the dialog and shows the loading view at once, before the
        // OTP reply arrives.
        answer(dialog, "123456");
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
        NavController navigation = navigation(activity);
        waitFor(() -> navigation.getCurrentDestination().getId() == R.id.verifyFragment);
        assertEquals("0012345678", ((TextView) activity.findViewById(R.id.text_id)).getText().toString());
        // The query carries the captcha answer as the mobile parameter and ends with a token whose
        // value is not checked.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /api/auth/otp?nationalCode=0012345678&mobile=123456&token=")));
    }

    @Test
    public void anOtpErrorIsShownAndLoginStays() throws IOException {
        // With this error body the toast shows the server's message, the loading view is hidden
        // again and navigation stays on the login fragment.
        write("otp.json", "{\"httpStatus\":429,\"message\":\"too many requests\"}");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        answer(openCaptcha(activity, "0012345678"), "123456");
        waitFor(() -> "too many requests".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals(R.id.loginFragment, navigation(activity).getCurrentDestination().getId());
    }
}
