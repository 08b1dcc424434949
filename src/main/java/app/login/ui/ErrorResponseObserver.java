/*
 * Adapts a Kotlin one-argument function to the androidx Observer interface, so that function can
 * be passed wherever LiveData.observe needs an Observer.
 */
package app.login.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import m.o.c.h;

// Forwards each observed value to the wrapped function.
public final class ErrorResponseObserver implements Observer {
    public final Function1 function;

    public ErrorResponseObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        // The function's return value is passed to h.a with a label and then discarded.
        h.a(function.invoke(obj), "invoke(...)");
    }
}
