package app.auth.flow

/**
 * Base of the phone-login results that end the flow (SignInSuccess); one of the AuthError states
 * that the phone view models' uiState carries.
 */
abstract class LoginUiState : AuthError()
