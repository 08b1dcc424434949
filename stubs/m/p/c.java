package m.p;

/** Stand-in for kotlin.random.Random: b_3 is the default random. */
public final class c {
    public static final kotlin.random.Random b_3 = kotlin.random.Random.Default;
}
