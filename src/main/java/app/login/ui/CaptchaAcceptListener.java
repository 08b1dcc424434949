/*
 * Handles the accept button of the login captcha dialog. It first checks the typed captcha text
 * with LoginFragment.isValidOtp. On success it reads the national code from the fragment's field
 * and pairs it with the typed captcha and the random key that LoginSubmitListener created. It then
 * marks the LoginViewModel's otpResponse as loading, starts LoginCaptchaCoroutine in that view
 * model's scope, shows the fragment's loading state and closes the dialog. On failure it keeps the
 * dialog open and only shows a toast.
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
import com.lansavo.sahamedalat.ui.login.LoginFragment;
import app.client.core.util.dialog.CaptchaDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import m.o.c.h;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CaptchaAcceptListener implements View.OnClickListener {
    /**
     * The same IntRef that LoginSubmitListener filled and used to build the captcha image URL, so
     * the key sent with the answer matches the image the user saw.
     */
    public final Ref.IntRef captchaKeyRef;
    public final CaptchaDialog dialog;
    public final LoginFragment fragment;

    public CaptchaAcceptListener(LoginFragment fragment, CaptchaDialog captchaDialog, Ref.IntRef captchaKey) {
        this.fragment = fragment;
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
        LoginFragment loginFragment = this.fragment;
        View customView1 = this.dialog.customView;
        h.a(customView1, "dialogBuilder.customView");
        EditText editText2 = (EditText) customView1.findViewById(ViewIds.et_captcha);
        h.a(editText2, "dialogBuilder.customView.et_captcha");
        // The typed captcha is read from the dialog's et_captcha field again at each use, so the
        // check and the value sent are both taken from the field's current text.
        if (LoginFragment.isValidOtp(loginFragment, editText2.getText().toString())) {
            LoginViewModel loginViewModel = (LoginViewModel) this.fragment.viewModel.getValue();
            EditText editText3 = (EditText) this.fragment.findViewCached(ViewIds.edt_national_id);
            h.a(editText3, "edt_national_id");
            String nationalCode = editText3.getText().toString();
            View customView2 = this.dialog.customView;
            h.a(customView2, "dialogBuilder.customView");
            EditText editText4 = (EditText) customView2.findViewById(ViewIds.et_captcha);
            h.a(editText4, "dialogBuilder.customView.et_captcha");
            String captchaValue = editText4.getText().toString();
            // The int key becomes its decimal text, for example 4821 becomes "4821" with no zero
            // padding.
            String captchaKey = String.valueOf(this.captchaKeyRef.element);
            if (nationalCode == null) {
                h.a("nationalCode");
                throw null;
            }
            if (captchaValue == null) {
                h.a("captchaValue");
                throw null;
            }
            if (captchaKey == null) {
                h.a("captchaKey");
                throw null;
            }
            // LOADING is posted before the coroutine starts, so observers of otpResponse see a
            // loading state ahead of any result the coroutine later posts.
            loginViewModel.otpResponse.postValue(new ResponseInternalModel(Status.LOADING, null, null, 6, null));
            // The coroutine runs in viewModelScope, so it belongs to the view model rather than to
            // this listener or the dialog, which is dismissed straight after.
            BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCaptchaCoroutine(loginViewModel, nationalCode, captchaValue, captchaKey, null));
            this.fragment.showLoading();
            this.dialog.dismiss();
        } else {
            // Invalid captcha: the dialog stays open so the user can retype, and no request is
            // made.
            Toast.makeText(this.fragment.getContext(), this.fragment.getResources().getString(R.string.captcha_not_valid), Toast.LENGTH_SHORT).show();
        }
    }
}
