package q.k0.a;

import com.google.gson.Gson;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import l.b.b.s;

import n.b0;
import n.v;

import o.e;
import o.f;

import q.j_2;

/**
 * Serializes a value with a fixed type adapter into a JSON request body.
 */
public final class b<T> implements j_2 {
    /**
     * The declared charset matches the writer charset below, so the body bytes and the header
     * agree.
     */
    public static final v c = v.a("application/json; charset=UTF-8");
    public static final Charset d = Charset.forName("UTF-8");
    public final Gson a;
    public final s<T> b;

    public b(Gson gson, s<T> typeAdapter) {
        this.a = gson;
        this.b = typeAdapter;
    }

    // Writes the value as JSON into a buffer and wraps it as a request body.
    @Override
    public Object a(Object value) {
        f buffer = new f();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new e(buffer), d);
        l.b.b.x.c jsonWriter = new l.b.b.x.c(this.a, outputStreamWriter);
        this.b.a(jsonWriter, (T) value);
        // Closing flushes the OutputStreamWriter's internal buffer into the byte buffer. Reading
        // the bytes before this could yield a truncated body.
        jsonWriter.close();
        return new b0(c, buffer.n());
    }
}
