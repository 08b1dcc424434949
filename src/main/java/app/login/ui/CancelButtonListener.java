/*
 * Click handler that dismisses the captcha dialog; LoginSubmitListener attaches it to the cancel
 * button, and it sends no captcha request.
 */
package app.login.ui;

import android.view.View;

import app.client.core.util.dialog.CaptchaDialog;

public final class CancelButtonListener implements View.OnClickListener {
    public final CaptchaDialog dialog;

    public CancelButtonListener(CaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
