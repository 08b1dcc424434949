package o;

import java.io.OutputStream;

/** Stand-in for Okio's output stream into a Buffer. */
public final class e extends OutputStream {
    public final f buffer;

    public e(f buffer) {
        this.buffer = buffer;
    }

    @Override
    public void write(int b) {
        buffer.buffer.writeByte(b);
    }

    @Override
    public void write(byte[] data, int offset, int length) {
        buffer.buffer.write(data, offset, length);
    }
}
