/*
 * Implements LifecycleOwner by calling a Kotlin zero-argument function each time getLifecycle is
 * asked for, and casting its result to Lifecycle.
 */
package app.profile.fetch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class ProviderAdapter
implements LifecycleOwner {
    public final Function0 factory;

    public ProviderAdapter(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return (Lifecycle)this.factory.invoke();
    }
}
