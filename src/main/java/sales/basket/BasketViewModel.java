/*
 * An empty ViewModel subclass built from the main repository; it declares no fields or methods of
 * its own.
 */
package sales.basket;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.MainRepository;

public final class BasketViewModel extends ViewModel {

    public BasketViewModel(MainRepository repository) {
        super();
        new MutableLiveData<>();
    }
}
