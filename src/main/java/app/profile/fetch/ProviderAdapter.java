package app.profile.fetch;

import k.p.i_2;
import k.p.n_2;

import m.o.b.a;

public final class ProviderAdapter
implements n_2 {
    public final a factory;

    public ProviderAdapter(a factory) {
        this.factory = factory;
    }

    /**
     * Calls the factory and casts its result. A result of another type throws ClassCastException.
     */
    @Override
    public final i_2 a() {
        return (i_2)this.factory.invoke();
    }
}
