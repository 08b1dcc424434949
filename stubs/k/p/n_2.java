package k.p;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Stand-in for androidx LifecycleOwner: a() is its lifecycle. An implementer overrides a() or getLifecycle(). */
public interface n_2 extends LifecycleOwner {
    default i_2 a() {
        return new i_2(getLifecycle());
    }

    @Override
    default Lifecycle getLifecycle() {
        return a();
    }
}
