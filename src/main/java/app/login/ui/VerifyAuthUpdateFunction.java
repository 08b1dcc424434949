/*
 * A bound Kotlin function reference to VerifyFragment. When invoked, it passes the response to
 * VerifyFragment.handleAuthResponse for the fragment it was built with. Its name, owner and
 * signature describe the reference to Kotlin reflection. Being a Function1, it can be wrapped by
 * the Observer adapters in this package.
 */
package app.login.ui;

import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import com.lansavo.sahamedalat.ui.login.VerifyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import m.o.c.h;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to the fragment's auth UI update.
public final class VerifyAuthUpdateFunction extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object obj) {
        ResponseInternalModel responseInternalModel = (ResponseInternalModel) obj;
        // A null response ends in a thrown exception instead of reaching the fragment, so the
        // handler only ever receives a non-null model.
        if (responseInternalModel != null) {
            VerifyFragment.handleAuthResponse((VerifyFragment) this.receiver, responseInternalModel);
            return Unit.INSTANCE;
        }
        h.a("p1");
        throw null;
    }

    public VerifyAuthUpdateFunction(VerifyFragment verifyFragment) {
        // Arity 1, with the fragment as the bound receiver that invoke casts and uses.
        super(1, verifyFragment);
    }

    @Override
    public final String getName() {
        return "updateUIAuth";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(VerifyFragment.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor form: it takes one ResponseInternalModel and returns void.
        return "updateUIAuth(Lcom/lansavo/sahamedalat/repository/model/base/ResponseInternalModel;)V";
    }
}
