/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each value the observed
 * LiveData emits is handed straight to that function.
 */
package app.profile.fetch;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter
implements Observer {
    public final Function1 callback;

    public ObserverAdapter(Function1 callback) {
        this.callback = callback;
    }

    /**
     * Passes each LiveData value to the callback unchanged.
     */
    @Override
    public final void onChanged(Object object) {
        this.callback.invoke(object);
    }
}
