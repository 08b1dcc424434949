/*
 * Loads orders by handing an OrdersFetch call to the repository's safeApiCall, which runs on the
 * repository's dispatcher. The wrapped result is then mapped onto ordersLiveData: the whole value
 * as SUCCESSFUL, or ERROR with a message. Nothing is cached on this path.
 */
package app.quaremex.fetch

import app.repository.OrdersFetch
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import com.lansavo.sahamedalat.repository.model.base.ResultWrapper
import com.lansavo.sahamedalat.repository.model.base.Status

class GetOrdersCoroutine(private val viewModel: QuareMexViewModel) {
    suspend fun invokeSuspend() {
        viewModel.repository.apiCaller.safeApiCall(
            viewModel.repository.dispatcher,
            OrdersFetch(viewModel.repository)::invoke
        ).let { response ->
            when (response) {
                is ResultWrapper.Success -> {
                    // The whole success value is posted here, not a nested data field of it.
                    viewModel.ordersLiveData.value =
                        ResponseInternalModel(Status.SUCCESSFUL, response.value)
                }
                is ResultWrapper.NetworkError -> {
                    // If response.error is null, the !! throws and the catch below posts that
                    // exception's message instead, so an ERROR state is still published.
                    try {
                        viewModel.ordersLiveData.value =
                            ResponseInternalModel(Status.ERROR, null, response.error!!.message)
                    } catch (ex: Exception) {
                        viewModel.ordersLiveData.value =
                            ResponseInternalModel(Status.ERROR, null, ex.message)
                    }
                }
                is ResultWrapper.GenericError -> {
                    viewModel.ordersLiveData.value =
                        ResponseInternalModel(Status.ERROR, null, response.error)
                }
            }
        }
    }
}
