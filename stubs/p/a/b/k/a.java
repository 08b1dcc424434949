package p.a.b.k;

/** Stand-in for Koin's Qualifier under the short name the code calls. */
public interface a extends org.koin.core.qualifier.Qualifier {
}
