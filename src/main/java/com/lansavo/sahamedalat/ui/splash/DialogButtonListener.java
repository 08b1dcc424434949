/*
 * Handles clicks on the update dialog's buttons, choosing the action by kind. Kind 0 treats value
 * as the dialog, dismisses it and lets the splash activity move on. Kind 1 treats value as a link
 * string and opens it with an ACTION_VIEW intent. Any other kind throws.
 */
package com.lansavo.sahamedalat.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.client.core.util.dialog.CaptchaDialog;

public final class DialogButtonListener implements View.OnClickListener {

  public final int kind;

  public final Object activity;

  public final Object value;

  @Override
  public final void onClick(View view) {
    switch (kind){
      case 0:
        ((CaptchaDialog) value).dismiss();
        SplashActivity.continueToNextScreen((SplashActivity) activity);
        break;
      case 1:
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse((String) value));
        ((SplashActivity) activity).startActivity(intent);
        break;
      default:
        throw null;
    }
  }

  public DialogButtonListener(int kind, Object activity, Object value) {
    this.kind = kind;
    this.activity = activity;
    this.value = value;
  }
}
