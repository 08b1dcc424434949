package m.o.c;

/** Stand-in for Kotlin's Ref.IntRef. */
public final class m_2 {
    public int e;
}
