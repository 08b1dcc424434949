/*
 * A zero-argument Kotlin function reference bound to a VerifyFragment. When invoked, it returns
 * that fragment's Lifecycle. Its name and signature report getLifecycle to Kotlin reflection.
 * Because the result is a Lifecycle, a LifecycleOwner adapter in this package can wrap it.
 */
package app.login.ui;

import com.lansavo.sahamedalat.ui.login.VerifyFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to the fragment's lifecycle.
public final class VerifyLifecycleFunction extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        // Reads the fragment's lifecycle on every call rather than capturing it when constructed.
        return ((VerifyFragment) this.receiver).getLifecycle();
    }

    public VerifyLifecycleFunction(VerifyFragment verifyFragment) {
        // Arity 0, with the fragment kept as the bound receiver that invoke reads.
        super(0, verifyFragment);
    }

    @Override
    public final String getName() {
        return "getLifecycle";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(VerifyFragment.class);
    }

    @Override
    public final String getSignature() {
        return "getLifecycle()Landroidx/lifecycle/Lifecycle;";
    }
}
