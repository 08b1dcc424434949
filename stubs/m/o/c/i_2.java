package m.o.c;

/** Stand-in for Kotlin's lambda base class: it only keeps the arity. */
public abstract class i_2 {
    public final int arity;

    public i_2(int arity) {
        this.arity = arity;
    }
}
