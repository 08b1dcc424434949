package m.q;

/** Stand-in for kotlin.ranges.IntRange: first and last, both included. */
public final class c {
    public final int first;
    public final int last;

    public c(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
