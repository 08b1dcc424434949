package n;

/** Stand-in for OkHttp's RequestBody. */
public class d0 {
    public final okhttp3.RequestBody body;

    public d0(okhttp3.RequestBody body) {
        this.body = body;
    }
}
