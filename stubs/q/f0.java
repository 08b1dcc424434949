package q;

/** Stand-in for Retrofit under the short name the code calls. */
public final class f0 {
    public final retrofit2.Retrofit retrofit;

    public f0(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
