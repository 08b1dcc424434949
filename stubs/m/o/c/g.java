package m.o.c;

/** Stand-in for Kotlin's function reference base: f is the receiver, c() the name, d() the owner, f() the signature. */
public abstract class g extends i_2 {
    public final Object f;

    public g(int arity, Object receiver) {
        super(arity);
        this.f = receiver;
    }

    public abstract String c();

    public abstract m.r.c d();

    public abstract String f();
}
