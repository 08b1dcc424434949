package n;

import java.nio.charset.Charset;

import okhttp3.MediaType;

/** Stand-in for OkHttp's MediaType: a(String) parses, a(Charset) its charset or the given default. */
public final class v {
    public final MediaType type;

    public v(MediaType type) {
        this.type = type;
    }

    public static v a(String text) {
        return new v(MediaType.get(text));
    }

    public Charset a(Charset fallback) {
        return type.charset(fallback);
    }
}
