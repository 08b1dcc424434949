package k.p;

/** Stand-in for androidx Observer: a is onChanged. */
public interface t extends androidx.lifecycle.Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
