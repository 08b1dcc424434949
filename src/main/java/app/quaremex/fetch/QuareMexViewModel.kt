/*
 * Keeps the report screen's state in four LiveData fields and starts its two fetches. Each fetch
 * builds a new coroutine object around this view model and runs it in the caller's coroutine,
 * suspending until it finishes.
 */
package app.quaremex.fetch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.JsonRepository
import app.repository.MainRepository
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel

class QuareMexViewModel(val repository: MainRepository, val jsonRepository: JsonRepository) : ViewModel() {
    val ordersLiveData = MutableLiveData<ResponseInternalModel<Any>>()
    val liveData = MutableLiveData<ResponseInternalModel<Any>>()
    val totalLiveData = MutableLiveData<String>()
    val percentLive = MutableLiveData<String>()

    suspend fun fetchOrders() = GetOrdersCoroutine(this).invokeSuspend()

    suspend fun fetchPortfo() = GetPortfoCoroutine(this).invokeSuspend()
}
