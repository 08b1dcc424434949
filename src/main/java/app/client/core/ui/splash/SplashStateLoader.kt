/*
 * Runs the splash screen's version check as a coroutine block through the JsonRepository's
 * apiCaller and dispatcher. Each ResultWrapper case becomes a ResponseInternalModel tagged
 * SUCCESSFUL or ERROR.
 */
package app.client.core.ui.splash

import app.repository.CheckVersionFetch
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import com.lansavo.sahamedalat.repository.model.base.ResultWrapper
import com.lansavo.sahamedalat.repository.model.base.Status
import kotlinx.coroutines.CoroutineScope

/** Fetches the version limits and posts them, or the error, to the view model's state. */
class SplashStateLoader(private val viewModel: SplashViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.jsonRepository
        // postValue hands the state over to the main thread, so this can finish on any dispatcher.
        // If two posts land before the main thread runs, observers see only the last one.
        when (val response = repository.apiCaller.safeApiCall(repository.dispatcher, CheckVersionFetch(repository)::invoke)) {
            is ResultWrapper.Success -> viewModel.state.postValue(ResponseInternalModel(Status.SUCCESSFUL, response.value))
            is ResultWrapper.NetworkError -> viewModel.state.postValue(ResponseInternalModel(Status.ERROR, null, response.error!!.message))
            is ResultWrapper.GenericError -> viewModel.state.postValue(ResponseInternalModel(Status.ERROR, null, response.error))
        }
    }
}
