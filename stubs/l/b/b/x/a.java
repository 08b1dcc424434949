package l.b.b.x;

import java.io.IOException;
import java.io.UncheckedIOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

/** Stand-in for Gson's JsonReader: B() peeks at the next token. */
public final class a {
    public final JsonReader reader;

    public a(JsonReader reader) {
        this.reader = reader;
    }

    public JsonToken B() {
        try {
            return reader.peek();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
