package q.k0.a;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import l.b.b.s;

import n.d0;
import n.g0;

import q.f0;
import q.j_2;

/**
 * Converter factory that builds Gson-backed converters for any requested type. The annotations and
 * the owner argument are not consulted.
 */
public final class a extends j_2.a {
    public final Gson a;

    public a(Gson gson) {
        this.a = gson;
    }

    @Override
    public j_2<g0, ?> a(Type type, Annotation[] annotationArr, f0 owner) {
        // A type adapter is looked up from Gson on every call, so each converter is bound to
        // exactly the type it was created for.
        s typeAdapter = new s(this.a.getAdapter(TypeToken.get(type)));
        return new c<>(this.a, typeAdapter);
    }

    @Override
    public j_2<?, d0> a(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, f0 owner) {
        s typeAdapter = new s(this.a.getAdapter(TypeToken.get(type)));
        return new b<>(this.a, typeAdapter);
    }
}
