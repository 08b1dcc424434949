/*
 * Handles the login submit button. It checks that the national ID field holds exactly 10
 * characters, otherwise it shows an error toast. When the length is right, it builds and shows a
 * non-cancelable captcha dialog, makes a random key and loads the captcha image for that key into
 * the dialog. The key goes into a shared IntRef that is handed to CaptchaAcceptListener, which
 * sends the user's answer with the same key. The cancel button only closes the dialog.
 */
package app.login.ui;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.databinding.ViewIds;
import app.network.ServerUrls;
import com.lansavo.sahamedalat.R;
import com.lansavo.sahamedalat.ui.login.LoginFragment;
import app.client.core.util.dialog.CaptchaDialog;

import m.o.c.h;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import com.squareup.picasso.Picasso;

public final class LoginSubmitListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginSubmitListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = (EditText) this.fragment.findViewCached(ViewIds.edt_national_id);
        h.a(editText, "edt_national_id");
        String nationalCode = editText.getText().toString();
        if (this.fragment == null) {
            throw null;
        }
        // Only the length is checked here, so any 10 characters pass this gate, digits or not.
        if (nationalCode.length() == 10) {
            LoginFragment loginFragment = this.fragment;
            if (loginFragment == null) {
                throw null;
            }
            CaptchaDialog captchaDialog = new CaptchaDialog(loginFragment.requireContext());
            // The dialog width is 80% of the physical screen width in pixels; for example, 1080 px
            // gives 1080 * 80 / 100 = 864.
            captchaDialog.width = (Resources.getSystem().getDisplayMetrics().widthPixels * 80) / 100;
            captchaDialog.setLayout(R.layout.captcha_dialog, loginFragment.requireContext());
            captchaDialog.gravity = Gravity.CENTER;
            captchaDialog.background = ContextCompat.getDrawable(loginFragment.requireContext(), R.drawable.rounded_rectangle_white_4);
            captchaDialog.show();
            // Set after show(), so the back button and outside taps do not close the dialog; it
            // closes only through its buttons or a successful accept.
            captchaDialog.setCancelable(false);
            // Random key that identifies the captcha image on the server
            Ref.IntRef captchaKey = new Ref.IntRef();
            // IntRange is inclusive at both ends, so the key is one of 1,000,000 values from 0 to
            // 999999.
            captchaKey.element = RangesKt.random(new IntRange(0, 999999), Random.Default);
            View imageParent = captchaDialog.customView;
            h.a(imageParent, "dialogBuilder.customView");
            ImageView imageView = (ImageView) imageParent.findViewById(ViewIds.iv_captcha);
            h.a(imageView, "dialogBuilder.customView.iv_captcha");
            try {
                // The image URL is the captcha base from ServerUrls followed by the decimal key,
                // for example the base followed by "4821". If the load call throws, a fixed toast
                // message is shown and the dialog stays open.
                Picasso.get().load(ServerUrls.getCaptchaImage() + captchaKey.element).into(imageView, null);
            } catch (Exception exception) {
                Toast.makeText(loginFragment.requireContext(), "لود تصویر با مشکل مواجه شد", Toast.LENGTH_SHORT).show();
            }
            View cancelParent = captchaDialog.customView;
            h.a(cancelParent, "dialogBuilder.customView");
            ((TextView) cancelParent.findViewById(ViewIds.cancelBtn)).setOnClickListener(new CancelButtonListener(captchaDialog));
            View acceptParent = captchaDialog.customView;
            h.a(acceptParent, "dialogBuilder.customView");
            ((TextView) acceptParent.findViewById(ViewIds.acceptBtn)).setOnClickListener(new CaptchaAcceptListener(loginFragment, captchaDialog, captchaKey));
        } else {
            // The national ID does not have exactly 10 characters, so no dialog opens and only the
            // error string is shown.
            Toast.makeText(this.fragment.getContext(), this.fragment.getResources().getString(R.string.melli_code_not_valid), Toast.LENGTH_SHORT).show();
        }
    }
}
