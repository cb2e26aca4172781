package app.auth.flow

/**
 * A landing-screen sign-in is running; set before the sign-in call starts.
 */
object LoginLoadingState : AuthError(), auth.LoginLandingUiState
