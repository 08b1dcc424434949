/*
 * Holds the verify screen state: a MainRepository and two LiveData streams, one for OTP resend
 * results and one for authentication results. VerifyCaptchaAcceptListener posts LOADING to
 * otpResponse and launches its coroutine in this view model's scope.
 */
package app.login.ui;

import com.lansavo.sahamedalat.repository.model.GetOtpModel;
import com.lansavo.sahamedalat.repository.model.authenticate.AuthenticateResponseModel;
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;

import app.repository.MainRepository;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import m.o.c.h;

public final class VerifyViewModel extends ViewModel {
    /**
     * Mutable and public; VerifyCaptchaAcceptListener posts its loading state here directly.
     */
    public MutableLiveData<ResponseInternalModel<GetOtpModel>> otpResponse;
    public MutableLiveData<ResponseInternalModel<AuthenticateResponseModel>> authResponse;
    public final MainRepository repository;

    public VerifyViewModel(MainRepository mainRepository) {
        // A null repository throws before either LiveData is created.
        if (mainRepository != null) {
            this.repository = mainRepository;
            this.otpResponse = new MutableLiveData<>();
            this.authResponse = new MutableLiveData<>();
        } else {
            h.a("repository");
            throw null;
        }
    }
}
