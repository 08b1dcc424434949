/*
 * Routes three clicks of the OTP verification screen, chosen by the integer given at construction,
 * with the VerifyFragment held as an Object. Id 0 checks the typed code. If it is valid, it
 * attaches the auth-response observer once, posts a LOADING state and launches the verification
 * coroutine with the code and the fragment's "data" argument, and an invalid code only shows a
 * toast. Id 1 cancels and clears the countdown timer, then triggers the activity's back handling.
 * Id 2 acts only when the timer text equals the resend string: it shows a captcha dialog that
 * cannot be cancelled, with an image for a random id, and its cancel and accept buttons get their
 * own listeners.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.lansavo.sahamedalat.R;
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import com.lansavo.sahamedalat.repository.model.base.Status;
import com.lansavo.sahamedalat.ui.login.VerifyFragment;

import app.databinding.ViewIds;
import app.login.ui.DialogDismissListener;
import app.login.ui.StateObserver;
import app.login.ui.VerifyAuthUpdateFunction;
import app.login.ui.VerifyCaptchaAcceptListener;
import app.login.ui.VerifyLifecycleFunction;
import app.client.core.ui.login.VerifyOtpFunction;
import app.login.ui.VerifyViewModel;
import app.login.ui.LifecycleOwnerAdapter;
import app.network.ServerUrls;
import app.client.core.util.dialog.CaptchaDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.squareup.picasso.Picasso;

public final class VerifyClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, and only 0, 1 and 2 are handled.
     */
    public final int id;
    public final Object fragment;

    public VerifyClickListener(int id, Object fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    // 0: submits the OTP, 1: goes back, 2: asks for a new code behind a captcha dialog.
    @Override
    public final void onClick(View view) {
        int id = this.id;
        if (id != 0) {
            if (id != 1) {
                if (id == 2) {
                    // The timer text matching send_otp_again marks the end of the countdown. While
                    // it still shows anything else, the click falls through to the return below
                    // and does nothing.
                    TextView textView = (TextView) ((VerifyFragment) this.fragment).findCachedView(ViewIds.timer_txt);
                    m.o.c.h.a(textView, "timer_txt");
                    if (m.o.c.h.a((Object) textView.getText(), (Object) ((VerifyFragment) this.fragment).getResources().getString(R.string.send_otp_again))) {
                        VerifyFragment verifyFragment = (VerifyFragment) this.fragment;
                        if (verifyFragment != null) {
                            CaptchaDialog captchaDialog = new CaptchaDialog(verifyFragment.requireContext());
                            captchaDialog.width = (Resources.getSystem().getDisplayMetrics().widthPixels * 80) / 100;
                            captchaDialog.setLayout(R.layout.captcha_dialog, verifyFragment.requireContext());
                            captchaDialog.gravity = Gravity.CENTER;
                            captchaDialog.background = ContextCompat.getDrawable(verifyFragment.requireContext(), R.drawable.rounded_rectangle_white_4);
                            captchaDialog.show();
                            // With cancelling turned off, the dialog closes only through its
                            // cancel or accept button.
                            captchaDialog.setCancelable(false);
                            // The id is held in a Ref.IntRef so that the accept listener below
                            // shares this same holder instead of a copied int.
                            Ref.IntRef captchaId = new Ref.IntRef();
                            // Drawn uniformly from 0 to 999999 inclusive. For example, 4271 is
                            // appended as the digits "4271" to the captcha image address.
                            captchaId.element = RangesKt.random(new IntRange(0, 999999), Random.Default);
                            View view2 = captchaDialog.customView;
                            m.o.c.h.a(view2, "dialogBuilder.customView");
                            ImageView imageView = (ImageView) view2.findViewById(ViewIds.iv_captcha);
                            m.o.c.h.a(imageView, "dialogBuilder.customView.iv_captcha");
                            // Only exceptions thrown while starting the load are caught here and
                            // turned into a toast. The dialog stays open either way, and with a
                            // null callback a load that fails later is not reported.
                            try {
                                Picasso.get().load(ServerUrls.getCaptchaImage() + captchaId.element).into(imageView, null);
                            } catch (Exception exception) {
                                Toast.makeText(verifyFragment.requireContext(),
                                        "\u0644\u0648\u062f \u062a\u0635\u0648\u06cc\u0631 \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f",
                                        Toast.LENGTH_SHORT).show();
                            }
                            View view3 = captchaDialog.customView;
                            m.o.c.h.a(view3, "dialogBuilder.customView");
                            ((TextView) view3.findViewById(ViewIds.cancelBtn)).setOnClickListener(new DialogDismissListener(captchaDialog));
                            View view4 = captchaDialog.customView;
                            m.o.c.h.a(view4, "dialogBuilder.customView");
                            ((TextView) view4.findViewById(ViewIds.acceptBtn)).setOnClickListener(new VerifyCaptchaAcceptListener(verifyFragment, captchaDialog, captchaId));
                            return;
                        }
                        throw null;
                    }
                    return;
                }
                throw null;
            } else {
                // The timer is stopped before leaving so it does not keep ticking for a screen
                // that is being left. The field is then set to null.
                CountDownTimer countDownTimer = ((VerifyFragment) this.fragment).countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                VerifyFragment verifyFragment = (VerifyFragment) this.fragment;
                verifyFragment.countDownTimer = null;
                ComponentActivity activity = verifyFragment.getActivity();
                // Without an attached activity the back step is skipped, so only the timer is
                // cleared.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        } else {
            EditText editText = (EditText) ((VerifyFragment) this.fragment).findCachedView(ViewIds.otp_ET);
            m.o.c.h.a(editText, "otp_ET");
            String code = editText.getText().toString();
            // Validity is decided by isCodeValid on the trimmed-free text as typed. An invalid
            // code skips the request and goes to the toast at the end.
            if (VerifyFragment.isCodeValid((VerifyFragment) this.fragment, code)) {
                LiveData authResponse = VerifyFragment.getViewModel((VerifyFragment) this.fragment).authResponse;
                VerifyAuthUpdateFunction updateFunction = new VerifyAuthUpdateFunction((VerifyFragment) this.fragment);
                StateObserver stateObserver = new StateObserver(updateFunction);
                VerifyLifecycleFunction lifecycleFunction = new VerifyLifecycleFunction((VerifyFragment) this.fragment);
                // The observer is attached once, before the first LOADING is posted, so it
                // receives every submission's states.
                if (!authResponse.hasObservers()) {
                    authResponse.observe(new LifecycleOwnerAdapter(lifecycleFunction), stateObserver);
                }
                VerifyViewModel viewModel = VerifyFragment.getViewModel((VerifyFragment) this.fragment);
                EditText editText2 = (EditText) ((VerifyFragment) this.fragment).findCachedView(ViewIds.otp_ET);
                m.o.c.h.a(editText2, "otp_ET");
                // The code is read from the field again within the same click, so it matches the
                // text that was validated.
                String otp = editText2.getText().toString();
                Bundle arguments = ((VerifyFragment) this.fragment).getArguments();
                String data;
                if (arguments != null) {
                    // The "data" key defaults to "0" when the bundle lacks it. With no arguments
                    // bundle at all, data is null and the check below throws before anything is
                    // posted.
                    data = arguments.getString("data", "0");
                } else {
                    data = null;
                }
                if (data == null) {
                    m.o.c.h.a();
                    throw null;
                }
                if (otp == null) {
                    m.o.c.h.a("otp");
                    throw null;
                }
                // LOADING is queued before the coroutine starts, so the observer is told that a
                // request has begun before any result the request posts.
                viewModel.authResponse.postValue(new ResponseInternalModel(Status.LOADING, null, null, 6, null));
                // Runs the verification request in the view model's coroutine scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyOtpFunction(viewModel, otp, data, null));
                return;
            }
            // Reached only for a code that fails isCodeValid, and nothing is sent.
            Toast.makeText(((VerifyFragment) this.fragment).getContext(), ((VerifyFragment) this.fragment).getResources().getString(R.string.otp_not_valid), Toast.LENGTH_SHORT).show();
        }
    }
}
