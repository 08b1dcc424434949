/*
 * Click handler that closes a captcha dialog and then calls LoginActivity.hideLoader on the
 * activity it was given. Both targets are fixed at construction, so one instance serves exactly
 * one dialog and one activity.
 */
package app.login.ui;

import android.view.View;

import com.lansavo.sahamedalat.ui.login.LoginActivity;

import app.client.core.util.dialog.CaptchaDialog;

public final class ActivityDismissListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final CaptchaDialog dialog;

    public ActivityDismissListener(LoginActivity activity, CaptchaDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        LoginActivity.hideLoader(activity);
    }
}
