package o;

/** Stand-in for Okio's Buffer: n() reads its bytes. */
public final class f {
    public final okio.Buffer buffer = new okio.Buffer();

    public byte[] n() {
        return buffer.readByteArray();
    }
}
