package app.login.ui;

import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import com.lansavo.sahamedalat.ui.login.VerifyFragment;

import m.o.c.h;

// Function reference to the fragment's auth UI update.
public final class VerifyAuthUpdateFunction extends m.o.c.g implements m.o.b.l_2 {
    @Override
    public Object b(Object obj) {
        // A value of any other type fails this cast with a ClassCastException.
        ResponseInternalModel responseInternalModel = (ResponseInternalModel) obj;
        // Only a non-null response reaches the fragment's handler; a null value throws instead of
        // being forwarded.
        if (responseInternalModel != null) {
            VerifyFragment.handleAuthResponse((VerifyFragment) this.f, responseInternalModel);
            return m.k_2.a;
        }
        h.a("p1");
        throw null;
    }

    public VerifyAuthUpdateFunction(VerifyFragment verifyFragment) {
        super(1, verifyFragment);
    }

    @Override
    public final String c() {
        return "updateUIAuth";
    }

    @Override
    public final m.r.c d() {
        return m.o.c.n_2.a(VerifyFragment.class);
    }

    @Override
    public final String f() {
        return "updateUIAuth(Lcom/lansavo/sahamedalat/repository/model/base/ResponseInternalModel;)V";
    }
}
