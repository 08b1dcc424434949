package k.h.e;

/** Stand-in for androidx ContextCompat: c is getDrawable. */
public final class a {
    public static android.graphics.drawable.Drawable c(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
