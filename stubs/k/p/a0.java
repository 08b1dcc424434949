package k.p;

/** Stand-in for androidx ViewModel under the short name the code calls. */
public abstract class a0 extends androidx.lifecycle.ViewModel {
}
