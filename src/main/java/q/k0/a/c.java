package q.k0.a;

import com.google.gson.Gson;

import java.io.Reader;

import l.b.b.s;

import n.g0;
import n.v;

import q.j_2;

/**
 * Parses a response body with a fixed type adapter and rejects input with content after the first
 * value.
 */
public final class c<T> implements j_2 {
    public final Gson a;
    public final s<T> b_3;

    public c(Gson gson, s<T> typeAdapter) {
        this.a = gson;
        this.b_3 = typeAdapter;
    }

    @Override
    public Object a(Object value) {
        g0 body = (g0) value;
        Gson gson = this.a;
        // Reuse the body's cached reader; otherwise create one with the declared charset or UTF-8.
        Reader reader = body.e;
        if (reader == null) {
            v contentType = body.d();
            reader = new g0.a(body.h(), contentType != null ? contentType.a(n.j0.c.i) : n.j0.c.i);
            // The reader is stored back on the body, so later reads of the same body share one
            // decoder.
            body.e = reader;
        }
        if (gson != null) {
            l.b.b.x.a jsonReader = new l.b.b.x.a(gson.newJsonReader(reader));
            try {
                Object result = this.b_3.a(jsonReader);
                // Trailing content after the parsed value, such as a second JSON value, makes this
                // throw instead of returning a partial result.
                if (jsonReader.B() == l.b.b.x.b.END_DOCUMENT) {
                    return result;
                }
                throw new l.b.b.j_2("JSON document was not fully consumed.");
            } finally {
                // The body is closed whether parsing succeeds, fails, or hits trailing data.
                body.close();
            }
        } else {
            throw null;
        }
    }
}
