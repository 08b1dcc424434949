/*
 * Runs one authentication attempt as a coroutine block. It builds the request from the OTP and the
 * data string and sends it through the repository's apiCaller on the repository's dispatcher. The
 * resulting ResultWrapper becomes a ResponseInternalModel on the view model's authResponse.
 */
package app.client.core.ui.login

import app.login.ui.VerifyViewModel
import app.repository.AuthenticateFetch
import com.lansavo.sahamedalat.repository.model.authenticate.AuthenticateRequestModel
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import com.lansavo.sahamedalat.repository.model.base.ResultWrapper
import com.lansavo.sahamedalat.repository.model.base.Status
import kotlinx.coroutines.CoroutineScope

/** Authenticates with the OTP; on success keeps the issued token under authKey, then posts the answer to authResponse. */
class VerifyOtpFunction(private val viewModel: VerifyViewModel, private val otp: String, private val data: String, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val fetch = AuthenticateFetch(repository, AuthenticateRequestModel(otp, data))
        when (val response = repository.apiCaller.safeApiCall(repository.dispatcher, fetch::invoke)) {
            is ResultWrapper.Success -> {
                // A null token removes the authKey entry, so getToken then gives an empty string.
                // apply() updates memory at once, so the token can be read before authResponse
                // fires.
                repository.preferences.sharedPreferences.edit()
                    .putString(repository.preferences.authKey, response.value.data?.token).apply()
                viewModel.authResponse.postValue(ResponseInternalModel(Status.SUCCESSFUL, response.value))
            }
            is ResultWrapper.NetworkError -> viewModel.authResponse.postValue(ResponseInternalModel(Status.ERROR, null, response.error!!.message))
            is ResultWrapper.GenericError -> viewModel.authResponse.postValue(ResponseInternalModel(Status.ERROR, null, response.error))
        }
    }
}
