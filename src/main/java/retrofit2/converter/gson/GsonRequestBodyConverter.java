/*
 * Turns one value into a JSON request body. convert writes through the fixed adapter into an
 * in-memory buffer via a UTF-8 writer, closes the writer, then copies the bytes into a body
 * labelled with MEDIA_TYPE. The Gson instance only configures the JsonWriter, while the adapter
 * decides what is written.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

/**
 * Serializes a value with a fixed type adapter into a JSON request body.
 */
public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * The declared charset matches the writer charset below, so the body bytes and the header
     * agree.
     */
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    // Writes the value as JSON into a buffer and wraps it as a request body.
    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // The writer encodes characters as UTF-8 straight into the buffer's output stream, so no
        // intermediate string of the whole document is built.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        // newJsonWriter applies this Gson's writer settings, such as pretty printing, HTML
        // escaping and null serialization, to the new writer.
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, value);
        // Closing flushes the OutputStreamWriter's internal buffer into the byte buffer. Reading
        // the bytes before this could yield a truncated body.
        jsonWriter.close();
        // readByteArray drains the buffer into a fresh array, so the body holds its own copy of
        // the bytes.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteArray());
    }
}
