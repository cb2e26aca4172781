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
     * Asks for a password-reset email to [email]. The body stands once, in the screen's compiled
     * reference to this member (ReferenceDispatcher kind 14): a blank address fails at once, else
     * the loading state is published and the reset request runs in the view model's scope.
     */
    fun resetPassword(email: String) {
        app.bio.ReferenceDispatcher(1, this, LoginEmailViewModel::class.java, "resetPassword", "resetPassword(Ljava/lang/String;)V", 0, 14).invoke(email)
    }
}
