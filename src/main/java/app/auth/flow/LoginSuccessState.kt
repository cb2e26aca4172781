package app.auth.flow

/**
 * Sign-in on the landing screen (Google or Apple) went through; [isNewUser] tells whether the
 * account was just created.
 */
data class LoginSuccessState(override val isNewUser: Boolean) : AuthError(), auth.LoginLandingUiState.Success
