/*
 * Holds one untyped LiveData for the request-status screen's state.
 */
package app.core.main.ui.requeststatus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RequestStatusViewModel : ViewModel() {
    val statusLiveData = MutableLiveData<Any>()
}
