package l.b.b.x;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

/** Stand-in for Gson's JsonWriter, made by the Gson instance for a writer. */
public final class c {
    public final JsonWriter writer;

    public c(Gson gson, Writer out) {
        try {
            this.writer = gson.newJsonWriter(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void close() {
        try {
            writer.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
