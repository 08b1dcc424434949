package m.l;

/** Stand-in for Kotlin's collection helpers: a(Iterable) is toMutableList. */
public final class a {
    public static <T> java.util.List<T> a(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }
}
