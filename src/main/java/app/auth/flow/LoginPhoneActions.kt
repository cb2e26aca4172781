package app.auth.flow

import androidx.lifecycle.viewModelScope
import app.country.CountryPickerState
import com.cysarex.assistant.user.GenerateSmsCodeRequest
import com.cysarex.assistant.user.VerifyCodeRequest
import java.util.Locale
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

/*
 * The phone login's two requests, as the phone screen (VerificationPromptScreen's onSendCode and
 * onVerifyCode) calls them: each shows LoginLoadingState, then hands the number built by the
 * country picker to UserDataRepo's sendCode / verifyCode (the SMS endpoints of UserApiService)
 * with the user's bearer token as the Authorization header, and ends in one of the phone states
 * the screen reads. A sent code starts the 60-second resend timer (ResendCountdownTimer, which
 * ends in ResendTimerFinished); a failure's text is the backend's Twilio error message
 * (parseApiError), else the exception's.
 */

private fun LoginPhoneViewModel.failureText(e: Exception): String =
    (if (e is HttpException) parseApiError(e.response()?.errorBody()) else null) ?: e.message ?: ""

@Suppress("UNCHECKED_CAST")
private fun LoginPhoneViewModel.setPhoneState(state: AuthError) {
    (uiState as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = state
}

/** Sends a verification code to the number in [country]. */
fun LoginPhoneViewModel.sendCode(country: CountryPickerState) {
    setPhoneState(LoginLoadingState)
    resendTimer.cancel()
    viewModelScope.launch {
        try {
            val token = authRepository.getBearerToken(false) ?: ""
            userApi.sendCode(token, GenerateSmsCodeRequest(country.buildPhoneNumber(), Locale.getDefault().language))
            setPhoneState(LoginPhoneCodeSent)
            resendTimer.start()
        } catch (e: Exception) {
            Timber.d(e, "LoginPhoneViewModel.sendCode: ")
            setPhoneState(CodeSendingError(failureText(e)))
        }
    }
}

/** Checks [code] against the number in [country]; a good code ends in LoginPhoneVerified. */
fun LoginPhoneViewModel.verifyCode(code: String, country: CountryPickerState) {
    setPhoneState(LoginLoadingState)
    viewModelScope.launch {
        try {
            val token = authRepository.getBearerToken(false) ?: ""
            userApi.verifyCode(token, VerifyCodeRequest(country.buildPhoneNumber(), code, Locale.getDefault().language))
            resendTimer.cancel()
            setPhoneState(LoginPhoneVerified)
        } catch (e: Exception) {
            Timber.d(e, "LoginPhoneViewModel.verifyCode: ")
            setPhoneState(VerificationError(failureText(e)))
        }
    }
}
