package app.login.ui

/** Asks for a new OTP from the verify screen, into its view model's otpResponse. */
class VerifyCaptchaCoroutine(viewModel: VerifyViewModel, nationalCode: String, captchaValue: String, captchaKey: String, continuation: Any?) :
    LoginCaptchaCoroutine(viewModel.repository, viewModel.otpResponse, nationalCode, captchaValue, captchaKey)
