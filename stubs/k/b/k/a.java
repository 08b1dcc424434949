package k.b.k;

/** Stand-in for androidx ActionBar: c(boolean) shows the home-as-up button. */
public final class a {
    public final androidx.appcompat.app.ActionBar actionBar;

    public a(androidx.appcompat.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void c(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }
}
