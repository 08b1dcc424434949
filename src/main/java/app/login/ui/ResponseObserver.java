package app.login.ui;

import m.o.c.h;

// Forwards each observed value to the wrapped function.
public final class ResponseObserver implements k.p.t {
    public final m.o.b.l_2 function;

    public ResponseObserver(m.o.b.l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object obj) {
        // Runs the function once per delivered value; its exceptions reach the caller.
        h.a(function.b(obj), "invoke(...)");
    }
}
