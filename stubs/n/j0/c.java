package n.j0;

/** Stand-in for OkHttp's internal Util: i is UTF-8. */
public final class c {
    public static final java.nio.charset.Charset i = java.nio.charset.StandardCharsets.UTF_8;
}
