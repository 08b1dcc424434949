package m;

/** Stand-in for kotlin.Lazy under the short name the code calls. */
public final class c {
    public final kotlin.Lazy<Object> lazy;

    public c(kotlin.Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
