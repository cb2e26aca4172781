package auth

/**
 * State of the login landing screen: Idle, an Error dialog, a Notice dialog, a Success that
 * moves on to the login-success screen, or PhoneLogin that opens the phone login screen.
 */
sealed class LoginLandingUiState {
    data object Idle : LoginLandingUiState()

    data class Error(val message: String?) : LoginLandingUiState()

    data object Notice : LoginLandingUiState()

    data class Success(val isNewUser: Boolean) : LoginLandingUiState()

    data object PhoneLogin : LoginLandingUiState()
}
