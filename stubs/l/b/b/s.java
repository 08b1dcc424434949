package l.b.b;

import java.io.IOException;
import java.io.UncheckedIOException;

import com.google.gson.TypeAdapter;

/** Stand-in for Gson's TypeAdapter: a(writer, value) writes, a(reader) reads. */
public final class s<T> {
    public final TypeAdapter<T> adapter;

    public s(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void a(l.b.b.x.c writer, T value) {
        try {
            adapter.write(writer.writer, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public T a(l.b.b.x.a reader) {
        try {
            return adapter.read(reader.reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
