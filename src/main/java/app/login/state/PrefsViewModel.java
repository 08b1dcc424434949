package app.login.state;

import k.p.a0;

import app.repository.PreferenceStore;

import m.o.c.h;

public final class PrefsViewModel extends a0 {
    public final PreferenceStore pref;

    public PrefsViewModel(PreferenceStore preferenceStore) {
        // A null store ends construction with an exception, so pref is never left null.
        if (preferenceStore == null) {
            h.a("pref");
            throw null;
        }
        this.pref = preferenceStore;
    }
}
