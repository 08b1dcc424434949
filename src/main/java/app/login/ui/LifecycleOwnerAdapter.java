/*
 * Lets a Kotlin Function0 stand where a LifecycleOwner is expected, so a lambda can be passed as
 * an owner. The adapter holds no lifecycle of its own.
 */
package app.login.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

// Hands out the lifecycle produced by the wrapped function.
public final class LifecycleOwnerAdapter implements LifecycleOwner {
    public final Function0 factory;

    public LifecycleOwnerAdapter(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Calls the factory on every request; a result of another type fails the cast.
        return (Lifecycle) factory.invoke();
    }
}
