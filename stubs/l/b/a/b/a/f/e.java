package l.b.a.b.a.f;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/** Stand-in for the helpers the code calls under this short name: lazy, a random int in a range, and Koin's view model for an owner. */
public final class e {
    public static m.c a(m.o.b.a initializer) {
        return new m.c(kotlin.LazyKt.lazy(initializer));
    }

    public static int a(m.q.c range, kotlin.random.Random random) {
        return kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(range.first, range.last), random);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object a(Object owner, m.r.c type, p.a.b.k.a qualifier, m.o.b.a parameters) {
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, qualifier, (kotlin.reflect.KClass) type.k, (kotlin.jvm.functions.Function0) parameters);
    }
}
