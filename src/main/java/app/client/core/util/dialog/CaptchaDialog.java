/*
 * Wraps a platform Dialog whose width, height, gravity and background are plain public fields.
 * They reach the window only when show() runs, so they can be set at any time before it.
 */
package app.client.core.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog showing one custom layout, with its size, gravity and background set before show().
 */
public final class CaptchaDialog {
    public final Dialog dialog;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int gravity = Gravity.CENTER;
    public Drawable background;
    public View customView;

    public CaptchaDialog(Context context) {
        dialog = new Dialog(context);
        // A window feature must be requested before any content is set, which is why this is in
        // the constructor and setLayout comes later.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setLayout(int layoutId, Context context) {
        // Inflating with no parent drops the root's layout params from the XML, so the window's
        // size comes from width and height instead.
        customView = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.setContentView(customView);
    }

    public void show() {
        Window window = dialog.getWindow();
        if (background != null) window.setBackgroundDrawable(background);
        window.setLayout(width, height);
        window.setGravity(gravity);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }
}
