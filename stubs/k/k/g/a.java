package k.k.g;

/** Stand-in for the data binding library's ids: dataBinding is the view tag key a binding is kept under. */
public final class a {
    public static final int dataBinding = app.databinding.ViewIds.dataBinding;
}
