/*
 * Holds the state for the login screen: a MainRepository and a JsonRepository, plus two LiveData
 * streams, one for OTP responses and one for rules responses. CaptchaAcceptListener posts to
 * otpResponse and starts a coroutine that uses this view model.
 */
package app.login.ui;

import com.lansavo.sahamedalat.repository.model.GetOtpModel;
import com.lansavo.sahamedalat.repository.model.RulesModel;
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;

import app.repository.JsonRepository;
import app.repository.MainRepository;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import m.o.c.h;

public final class LoginViewModel extends ViewModel {
    public final JsonRepository jsonRepository;
    /**
     * Not final and not read-only, so callers can post to it directly; CaptchaAcceptListener posts
     * a LOADING model here before starting its coroutine.
     */
    public MutableLiveData<ResponseInternalModel<GetOtpModel>> otpResponse;
    public MutableLiveData<ResponseInternalModel<RulesModel>> rulesResponse;
    public final MainRepository repository;

    public LoginViewModel(MainRepository mainRepository, JsonRepository jsonRepository) {
        // The repository is checked first, so when both arguments are null the failure is reported
        // for the repository.
        if (mainRepository == null) {
            h.a("repository");
            throw null;
        } else if (jsonRepository != null) {
            this.repository = mainRepository;
            this.jsonRepository = jsonRepository;
            this.otpResponse = new MutableLiveData<>();
            this.rulesResponse = new MutableLiveData<>();
        } else {
            h.a("jsonRepository");
            throw null;
        }
    }
}
