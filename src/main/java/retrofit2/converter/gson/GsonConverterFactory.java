/*
 * Supplies Retrofit with converters that turn JSON response bodies into objects and objects into
 * JSON request bodies, all driven by the one Gson instance the factory is built with. Each factory
 * call asks Gson for the adapter of the requested type. It then hands that adapter and the Gson to
 * a new response or request converter, so the converters themselves never look adapters up.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory that builds Gson-backed converters for any requested type. The annotations and
 * the owner argument are not consulted.
 */
public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit owner) {
        // A type adapter is looked up from Gson on every call, so each converter is bound to
        // exactly the type it was created for.
        TypeAdapter typeAdapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(this.gson, typeAdapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit owner) {
        // The request side does the same per-type lookup as the response side, and it ignores both
        // parameter annotation arrays.
        TypeAdapter typeAdapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(this.gson, typeAdapter);
    }
}
