package m.o.b;

/** Stand-in for Kotlin's Function1 under the short name the code calls: b is invoke. */
public interface l_2 {
    Object b(Object value);
}
