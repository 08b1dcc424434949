package q;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Stand-in for Retrofit's Converter: a converts a value. */
public interface j_2<F, T> {
    T a(F value);

    /** Stand-in for Retrofit's Converter.Factory: the two a(...) give the response and request converters, handed on to Retrofit. */
    abstract class a extends Converter.Factory {
        public j_2<n.g0, ?> a(Type type, Annotation[] annotations, f0 retrofit) {
            return null;
        }

        public j_2<?, n.d0> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, f0 retrofit) {
            return null;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            j_2<n.g0, ?> converter = a(type, annotations, new f0(retrofit));
            return converter == null ? null : body -> converter.a(new n.g0(body));
        }

        @Override
        @SuppressWarnings("unchecked")
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            j_2<Object, n.d0> converter = (j_2<Object, n.d0>) a(type, parameterAnnotations, methodAnnotations, new f0(retrofit));
            return converter == null ? null : value -> converter.a(value).body;
        }
    }
}
