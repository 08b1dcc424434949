package m.r;

/** Stand-in for a Kotlin class reference (KClass). */
public final class c {
    public final kotlin.reflect.KClass<?> k;

    public c(kotlin.reflect.KClass<?> k) {
        this.k = k;
    }
}
