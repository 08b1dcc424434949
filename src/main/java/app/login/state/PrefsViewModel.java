/*
 * Holds a PreferenceStore for a ViewModel. The constructor throws before assigning the field when
 * the store is null, so a built instance never has a null store.
 */
package app.login.state;

import androidx.lifecycle.ViewModel;

import app.repository.PreferenceStore;

import m.o.c.h;

public final class PrefsViewModel extends ViewModel {
    public final PreferenceStore pref;

    public PrefsViewModel(PreferenceStore preferenceStore) {
        if (preferenceStore == null) {
            h.a("pref");
            throw null;
        }
        this.pref = preferenceStore;
    }
}
