package n;

/** Stand-in for an OkHttp request body of a media type and bytes. */
public final class b0 extends d0 {
    public b0(v type, byte[] content) {
        super(okhttp3.RequestBody.create(type.type, content));
    }
}
