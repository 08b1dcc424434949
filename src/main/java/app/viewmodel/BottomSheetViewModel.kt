/*
 * Drives the bottom sheet's sell and broker-list requests. Each public method first posts a
 * LOADING state, then launches a coroutine in viewModelScope that calls a repository and maps the
 * ResultWrapper onto a ResponseInternalModel posted to its LiveData. Success carries the value,
 * while NetworkError and GenericError both become ERROR states with a message. Selling also reacts
 * to a 409 response by resetting the stored national code and raising errorLiveData. Broker lists
 * are written to the cache only when the repository flags them in the returned pair.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lansavo.sahamedalat.repository.model.BrokersModel
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import com.lansavo.sahamedalat.repository.model.base.ResultWrapper
import com.lansavo.sahamedalat.repository.model.base.Status
import com.lansavo.sahamedalat.repository.model.sell.SellModel
import app.repository.JsonRepository
import app.repository.MainRepository
import kotlinx.coroutines.launch
import lib.cache.Cache

class BottomSheetViewModel(private val jsonRepository: JsonRepository, private val repository: MainRepository) : ViewModel() {

    fun sellProfit(id: Int) {
        // LOADING is posted before the coroutine starts, so observers see it ahead of any result.
        sellLiveData.postValue(ResponseInternalModel(Status.LOADING))
        viewModelScope.launch {
            val result = repository.sellProfit(id)

            when (result) {
                is ResultWrapper.Success -> {
                    val messageNew = ResponseInternalModel(Status.SUCCESSFUL, result.value)
                    sellLiveData.postValue(messageNew)
                }
                is ResultWrapper.NetworkError -> {
                    // 409: reset the stored national code and signal the error
                    if (result.code == 409) {
                        repository.preferences.setNationalCode("0")
                        // setValue works here because viewModelScope runs on the main thread, so
                        // observers get the flag at once; the ERROR state below is still posted
                        // for the sell request afterwards.
                        errorLiveData.setValue(true)
                    }
                    val messageNew = ResponseInternalModel<SellModel>(Status.ERROR, message = result.error!!.message)
                    sellLiveData.postValue(messageNew)
                }
                is ResultWrapper.GenericError -> {
                    val messageNew = ResponseInternalModel<SellModel>(Status.ERROR, message = result.error)
                    sellLiveData.postValue(messageNew)
                }
            }
        }
    }

    fun getBrokers() {
        brokersLiveData.postValue(ResponseInternalModel(Status.LOADING))
        viewModelScope.launch {
            val responseModel = jsonRepository.getBrokers()
            val result = responseModel.first
            when (result) {
                is ResultWrapper.Success -> {
                    brokersLiveData.postValue(ResponseInternalModel(Status.SUCCESSFUL, result.value))

                    // The list is saved under brokersUrl only when the repository returns true as
                    // the pair's second element; a false flag leaves the cache untouched.
                    if (responseModel.second)
                        Cache.save(jsonRepository.brokersUrl, result.value!!)
                }
                is ResultWrapper.NetworkError -> {
                    brokersLiveData.postValue(ResponseInternalModel(Status.ERROR, message = result.error!!.message))
                }
                is ResultWrapper.GenericError -> {
                    brokersLiveData.postValue(ResponseInternalModel(Status.ERROR, message = result.error))
                }
            }
        }
    }

    //region Livedata
    val brokersLiveData = MutableLiveData<ResponseInternalModel<BrokersModel>>()
    val sellLiveData = MutableLiveData<ResponseInternalModel<SellModel>>()
    /**
     * This flag is only ever set to true, on a 409 from sellProfit, and nothing in this class
     * resets it to false.
     */
    val errorLiveData = MutableLiveData<Boolean>()
    //endregion

}
