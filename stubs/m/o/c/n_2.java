package m.o.c;

/** Stand-in for Kotlin's Reflection helper: a(Class) gives the class reference. */
public final class n_2 {
    public static m.r.c a(Class<?> type) {
        return new m.r.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }
}
