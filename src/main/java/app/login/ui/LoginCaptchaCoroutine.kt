/*
 * Runs one OTP request as a coroutine block. repository.getOtp receives the national code, the
 * captcha answer and the captcha key, and its ResultWrapper becomes a ResponseInternalModel posted
 * to the given LiveData. The class is open so that the verify screen's subclass can reuse it with
 * its own LiveData.
 */
package app.login.ui

import androidx.lifecycle.MutableLiveData
import app.repository.MainRepository
import com.lansavo.sahamedalat.repository.model.GetOtpModel
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import com.lansavo.sahamedalat.repository.model.base.ResultWrapper
import com.lansavo.sahamedalat.repository.model.base.Status
import kotlinx.coroutines.CoroutineScope

/** Asks the server for an OTP with the typed captcha and posts the answer, or the error, to otpResponse. */
open class LoginCaptchaCoroutine(
    private val repository: MainRepository,
    private val otpResponse: MutableLiveData<ResponseInternalModel<GetOtpModel>>,
    private val nationalCode: String,
    private val captchaValue: String,
    private val captchaKey: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Takes the repository and otpResponse from the login view model, so callers pass only the
     * screen's inputs.
     */
    constructor(viewModel: LoginViewModel, nationalCode: String, captchaValue: String, captchaKey: String, continuation: Any?) :
            this(viewModel.repository, viewModel.otpResponse, nationalCode, captchaValue, captchaKey)

    override suspend fun invoke(scope: CoroutineScope) {
        // Because ResultWrapper is sealed, these three branches cover every case without an else.
        when (val response = repository.getOtp(nationalCode, captchaValue, captchaKey)) {
            is ResultWrapper.Success -> otpResponse.postValue(ResponseInternalModel(Status.SUCCESSFUL, response.value))
            is ResultWrapper.NetworkError -> otpResponse.postValue(ResponseInternalModel(Status.ERROR, null, response.error!!.message))
            is ResultWrapper.GenericError -> otpResponse.postValue(ResponseInternalModel(Status.ERROR, null, response.error))
        }
    }
}
