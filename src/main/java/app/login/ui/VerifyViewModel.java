package app.login.ui;

import com.lansavo.sahamedalat.repository.model.GetOtpModel;
import com.lansavo.sahamedalat.repository.model.authenticate.AuthenticateResponseModel;
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;

import app.repository.MainRepository;
import k.p.a0;

import m.o.c.h;

public final class VerifyViewModel extends a0 {
    public k.p.s<ResponseInternalModel<GetOtpModel>> otpResponse;
    public k.p.s<ResponseInternalModel<AuthenticateResponseModel>> authResponse;
    public final MainRepository repository;

    public VerifyViewModel(MainRepository mainRepository) {
        // A repository is required; null throws before any field is set. Each instance builds its
        // own new otp and auth response holders.
        if (mainRepository != null) {
            this.repository = mainRepository;
            this.otpResponse = new k.p.s<>();
            this.authResponse = new k.p.s<>();
        } else {
            h.a("repository");
            throw null;
        }
    }
}
