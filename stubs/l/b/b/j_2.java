package l.b.b;

/** Stand-in for Gson's JsonIOException. */
public class j_2 extends com.google.gson.JsonParseException {
    public j_2(String message) {
        super(message);
    }
}
