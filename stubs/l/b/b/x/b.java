package l.b.b.x;

/** Stand-in for Gson's JsonToken. */
public final class b {
    public static final com.google.gson.stream.JsonToken END_DOCUMENT = com.google.gson.stream.JsonToken.END_DOCUMENT;
}
