package m.o.b;

/** Stand-in for Kotlin's Function0 under the short name the code calls. */
public interface a extends kotlin.jvm.functions.Function0<Object> {
}
