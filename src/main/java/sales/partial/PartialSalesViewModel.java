/*
 * An empty ViewModel subclass built from the main repository; apart from that constructor it
 * declares no fields or methods of its own.
 */
package sales.partial;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.MainRepository;

public final class PartialSalesViewModel extends ViewModel {

    public PartialSalesViewModel(MainRepository repository) {
        super();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
