package app.profile.fetch;

import androidx.lifecycle.Observer;

import m.o.b.l_2;

public final class ObserverAdapter
implements Observer {
    public final l_2 callback;

    public ObserverAdapter(l_2 callback) {
        this.callback = callback;
    }

    /**
     * Passes each LiveData value to the callback's b method unchanged.
     */
    @Override
    public final void onChanged(Object object) {
        this.callback.b(object);
    }
}
