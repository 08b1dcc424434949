/*
 * Click handler whose only action is to dismiss the CaptchaDialog given at construction; it leaves
 * no other state behind.
 */
package app.login.ui;

import android.view.View;

import app.client.core.util.dialog.CaptchaDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final CaptchaDialog dialog;

    public DialogDismissListener(CaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
