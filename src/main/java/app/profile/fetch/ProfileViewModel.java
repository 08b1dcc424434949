/*
 * A ViewModel holding the main repository and a LiveData for a wrapped profile response.
 * getProfile starts a coroutine in this ViewModel's scope that runs a new GetProfileCoroutine
 * built with this model.
 */
package app.profile.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import com.lansavo.sahamedalat.repository.model.userData.ProfileModel;

import app.repository.MainRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileViewModel extends ViewModel {
    public final MainRepository repository;
    /**
     * Observers of this LiveData get nothing until a value is set; because the field is public and
     * non-final, replacing it leaves observers of the old instance without later values.
     */
    public MutableLiveData<ResponseInternalModel<ProfileModel.Profile>> profileLiveData =
            new MutableLiveData<>();

    public ProfileViewModel(MainRepository repository) {
        super();
        this.repository = repository;
    }

    /** Loads the profile in this model's scope through GetProfileCoroutine. */
    @SuppressWarnings("unchecked")
    public final void getProfile() {
        // Because the launch uses viewModelScope, the job is cancelled when this ViewModel is
        // cleared; each call starts another independent coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new GetProfileCoroutine(this).invokeSuspend((Continuation<? super Unit>) continuation));
    }
}
