/*
 * Handles the accept button of the captcha dialog on the verify screen. It validates the typed
 * text with VerifyFragment.isCodeValid and takes the national code from the fragment's
 * nationalCode field. It marks the VerifyViewModel's otpResponse as loading, starts
 * VerifyCaptchaCoroutine with the code, captcha text and key, and dismisses the dialog. An invalid
 * entry leaves the dialog open and shows a toast.
 */
package app.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import app.databinding.ViewIds;
import com.lansavo.sahamedalat.R;
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import com.lansavo.sahamedalat.repository.model.base.Status;
import com.lansavo.sahamedalat.ui.login.VerifyFragment;
import app.client.core.util.dialog.CaptchaDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import m.o.c.h;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VerifyCaptchaAcceptListener implements View.OnClickListener {
    /**
     * The shared holder of the random captcha key; the decimal text of its value is sent with the
     * typed captcha.
     */
    public final Ref.IntRef captchaKeyRef;
    public final CaptchaDialog dialog;
    public final VerifyFragment fragment;

    public VerifyCaptchaAcceptListener(VerifyFragment verifyFragment, CaptchaDialog captchaDialog, Ref.IntRef captchaKey) {
        this.fragment = verifyFragment;
        this.dialog = captchaDialog;
        this.captchaKeyRef = captchaKey;
    }

    @Override
    public final void onClick(View view) {
        View customView = this.dialog.customView;
        h.a(customView, "dialogBuilder.customView");
        EditText editText = (EditText) customView.findViewById(ViewIds.et_captcha);
        h.a(editText, "dialogBuilder.customView.et_captcha");
        editText.getText().toString();
        VerifyFragment verifyFragment = this.fragment;
        View customView1 = this.dialog.customView;
        h.a(customView1, "dialogBuilder.customView");
        EditText editText2 = (EditText) customView1.findViewById(ViewIds.et_captcha);
        h.a(editText2, "dialogBuilder.customView.et_captcha");
        // The captcha field is read again for the check, so the validation uses the text present
        // at the moment of the click.
        if (VerifyFragment.isCodeValid(verifyFragment, editText2.getText().toString())) {
            VerifyViewModel viewModel = VerifyFragment.getViewModel(this.fragment);
            String nationalCode = this.fragment.nationalCode;
            // The national code comes from the fragment rather than from a text field. If it is
            // null, the click ends in a thrown exception and no request is started.
            if (nationalCode != null) {
                View customView2 = this.dialog.customView;
                h.a(customView2, "dialogBuilder.customView");
                EditText editText3 = (EditText) customView2.findViewById(ViewIds.et_captcha);
                h.a(editText3, "dialogBuilder.customView.et_captcha");
                String captchaValue = editText3.getText().toString();
                String captchaKey = String.valueOf(this.captchaKeyRef.element);
                if (captchaValue == null) {
                    h.a("captchaValue");
                    throw null;
                } else if (captchaKey != null) {
                    // Loading is posted first, so otpResponse observers see it before the
                    // coroutine's outcome.
                    viewModel.otpResponse.postValue(new ResponseInternalModel(Status.LOADING, null, null, 6, null));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyCaptchaCoroutine(viewModel, nationalCode, captchaValue, captchaKey, null));
                    // Unlike the login flow, this path does not call a loading display on the
                    // fragment; it only closes the dialog.
                    this.dialog.dismiss();
                } else {
                    h.a("captchaKey");
                    throw null;
                }
            } else {
                h.b("nationalCode");
                throw null;
            }
        } else {
            // Invalid captcha text: no request is made and the dialog remains open for another
            // try.
            Toast.makeText(this.fragment.getContext(), this.fragment.getResources().getString(R.string.captcha_not_valid), Toast.LENGTH_SHORT).show();
        }
    }
}
