package n;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/** Stand-in for OkHttp's ResponseBody: e its cached reader, d() its type, h() its source. */
public final class g0 implements java.io.Closeable {
    public final ResponseBody body;
    public Reader e;

    public g0(ResponseBody body) {
        this.body = body;
    }

    public v d() {
        MediaType type = body.contentType();
        return type == null ? null : new v(type);
    }

    public BufferedSource h() {
        return body.source();
    }

    @Override
    public void close() {
        body.close();
    }

    /** A reader of the source that honours a byte order mark, else the given charset. */
    public static final class a extends Reader {
        public final BufferedSource source;
        public final Charset charset;
        public Reader reader;

        public a(BufferedSource source, Charset charset) {
            this.source = source;
            this.charset = charset;
        }

        @Override
        public int read(char[] buffer, int offset, int length) throws IOException {
            if (reader == null) {
                reader = new InputStreamReader(source.inputStream(), okhttp3.internal.Util.bomAwareCharset(source, charset));
            }
            return reader.read(buffer, offset, length);
        }

        @Override
        public void close() throws IOException {
            if (reader != null) reader.close();
            else source.close();
        }
    }
}
