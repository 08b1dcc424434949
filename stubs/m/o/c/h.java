package m.o.c;

/** Stand-in for Kotlin's null-check intrinsics under the short name the code calls. */
public final class h {
    public static void a(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void a(String parameter) {
        // Kotlin's message also names the method; this stub gives only the parameter.
        throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
    }

    public static void a() {
        throw new NullPointerException();
    }

    public static void b(String property) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }

    public static boolean a(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
