package app.auth.flow

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.auth.AuthResult
import app.auth.FirebaseAuthWrapper
import app.auth.ResetPasswordUiState
import app.preferences2.DataStoreRepo
import app.state.LoginUiState
import app.sync.UserBioRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import t2.e
import app.auth.AuthLoading
import app.auth.FailureWithReason
import com.cysarex.assistant.R
import kotlinx.coroutines.CoroutineScope

class LoginEmailViewModel(val application: Application, val loginRepository: FirebaseAuthWrapper, val userRepository: UserBioRepository, val preferences: DataStoreRepo) : ViewModel() {
    /**
     * Starts as Initial. Only updateUiState replaces it, and each AuthResult is wrapped in a new
     * LoginUiState.
     */
    val uiStateFlow = MutableStateFlow(LoginUiState(AuthResult.Initial))
    val uiState: StateFlow<LoginUiState> = uiStateFlow.asStateFlow()

    /**
     * Starts as Idle until updateResetPasswordUiState is called.
     */
    val resetPasswordStateFlow = MutableStateFlow<ResetPasswordUiState>(ResetPasswordUiState.Idle)
    val resetPasswordState: StateFlow<ResetPasswordUiState> = resetPasswordStateFlow.asStateFlow()

    fun updateResetPasswordUiState(resetState: ResetPasswordUiState) {
        Timber.e("LoginEmailViewModel.updateResetPasswordUiState: ${resetState}")
        // The lambda ignores the previous value, so this is a plain replacement.
        resetPasswordStateFlow.update { resetState }
    }

    fun updateUiState(uiState: AuthResult) {
        Timber.e("LoginEmailViewModel.updateUiState: ${uiState}")
        uiStateFlow.update { LoginUiState(uiState) }
    }

    /**
     * Signs in (or signs up) with [email] and [password] in the view model's scope; the result
     * reaches uiState through [LoginEmailCoroutine].
     */
    fun onClickLogin(email: String, password: String) {
        viewModelScope.launch { LoginEmailCoroutine(this@LoginEmailViewModel, email, password).run() }
    }

    /**
     * Asks for a password-reset email to [email] (the screen's reference to it is ReferenceDispatcher
     * kind 14): a blank address fails at once with the valid-address message; otherwise the loading
     * state is published and the reset request (androidx.lifecycle.p_2 kind 6) runs in the view
     * model's scope, reporting through its callback.
     */
    fun resetPassword(email: String) {
        if (email.isBlank()) {
            updateUiState(FailureWithReason(application.getString(R.string.valid_email_address)))
        } else {
            updateUiState(AuthLoading)
            viewModelScope.launch(block = androidx.lifecycle.p_2(this, email, null, 6) as suspend CoroutineScope.() -> Unit)
        }
    }
}
