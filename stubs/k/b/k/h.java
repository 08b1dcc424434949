package k.b.k;

/** Stand-in for androidx AppCompatActivity under the short name the code calls: j() its action bar, f_2 its lifecycle. */
public class h extends androidx.appcompat.app.AppCompatActivity implements k.p.n_2 {
    public final k.p.i_2 f_2 = new k.p.i_2(getLifecycle());

    public a j() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a(actionBar);
    }
}
