package m.o.c;

/** Stand-in for Kotlin's lambda base class, made with its arity. */
public abstract class i_2 {
    public i_2(int arity) {
    }
}
