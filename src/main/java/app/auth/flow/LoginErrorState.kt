package app.auth.flow

/**
 * A landing-screen sign-in failed; [message] is what to show, or null for the generic text.
 */
data class LoginErrorState(override val message: String?) : AuthError(), auth.LoginLandingUiState.Error
