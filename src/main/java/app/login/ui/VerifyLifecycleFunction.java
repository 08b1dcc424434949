package app.login.ui;

import com.lansavo.sahamedalat.ui.login.VerifyFragment;

// Function reference to the fragment's lifecycle.
public final class VerifyLifecycleFunction extends m.o.c.g implements m.o.b.a {
    @Override
    public Object invoke() {
        // Reads the fragment's U field on every call rather than capturing it when constructed.
        return new k.p.i_2(((VerifyFragment) this.f).getLifecycle());
    }

    public VerifyLifecycleFunction(VerifyFragment verifyFragment) {
        super(0, verifyFragment);
    }

    @Override
    public final String c() {
        return "getLifecycle";
    }

    @Override
    public final m.r.c d() {
        return m.o.c.n_2.a(VerifyFragment.class);
    }

    @Override
    public final String f() {
        return "getLifecycle()Landroidx/lifecycle/Lifecycle;";
    }
}
