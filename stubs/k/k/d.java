package k.k;

/** Stand-in for androidx DataBindingComponent under the short name the code calls. */
public interface d {
}
