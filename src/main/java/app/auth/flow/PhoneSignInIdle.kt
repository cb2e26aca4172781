package app.auth.flow

/**
 * The state PhoneSignInViewModel starts in, before any code is requested.
 */
object PhoneSignInIdle : AuthError(), auth.LoginLandingUiState
