/*
 * Holds two public, non-final lists of portfolio entries, both starting empty, which callers may
 * fill in place or replace; the constructor takes a preference store.
 */
package sales.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel;

import java.util.ArrayList;
import java.util.List;

import app.repository.PreferenceStore;

public final class SalesViewModel extends ViewModel {
    public List<PortfoServiceModel.Data> portfolioItems = new ArrayList<>();
    public List<PortfoServiceModel.Data> selectedItems = new ArrayList<>();

    public SalesViewModel(PreferenceStore pref) {
        super();
    }
}
