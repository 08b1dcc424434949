package app.login.ui;

// Hands out the lifecycle produced by the wrapped function.
public final class ViewModelStoreGetter implements k.p.n_2 {
    public final m.o.b.a factory;

    public ViewModelStoreGetter(m.o.b.a factory) {
        this.factory = factory;
    }

    @Override
    public final k.p.i_2 a() {
        // Calls the factory on every request; a result of another type fails the cast.
        return (k.p.i_2) factory.invoke();
    }
}
