/*
 * Holds the splash screen's version-check state, which SplashStateLoader fills. @JvmField lets
 * Java read the repository and state as plain fields.
 */
package app.client.core.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.JsonRepository
import app.repository.PreferenceStore
import com.lansavo.sahamedalat.repository.model.CheckVersionModel
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel

class SplashViewModel(@JvmField val repository: PreferenceStore, val jsonRepository: JsonRepository) : ViewModel() {
    @JvmField
    val state = MutableLiveData<ResponseInternalModel<CheckVersionModel>>()
}
