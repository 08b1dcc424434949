/*
 * Reads one value of the converter's type from a response body. convert wraps the body's character
 * stream in a Gson-configured JsonReader and lets the fixed adapter parse it. It returns the
 * result only if the reader then stands at end of document.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Parses a response body with a fixed type adapter and rejects input with content after the first
 * value.
 */
public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public T convert(ResponseBody body) throws IOException {
        Gson gson = this.gson;
        // The body's cached reader, decoding with the declared charset or UTF-8.
        Reader reader = body.charStream();
        if (gson != null) {
            // newJsonReader applies this Gson's leniency setting to the reader that wraps the
            // body's stream.
            JsonReader jsonReader = gson.newJsonReader(reader);
            try {
                // Malformed JSON makes the adapter throw before the trailing check is reached. For
                // example, for the input {"data":"rules"} {"data":"more"} the adapter returns the
                // first object, then peek finds another object and the JsonIOException follows.
                T result = this.adapter.read(jsonReader);
                // Trailing content after the parsed value, such as a second JSON value, makes this
                // throw instead of returning a partial result.
                if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                    return result;
                }
                throw new JsonIOException("JSON document was not fully consumed.");
            } finally {
                // The body is closed whether parsing succeeds, fails, or hits trailing data.
                body.close();
            }
        } else {
            throw null;
        }
    }
}
