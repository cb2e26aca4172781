package app.state

import app.auth.AuthResult

/**
 * What the e-mail login screen shows: the result of the last sign-in step, starting at
 * AuthResult.Initial. LoginEmailViewModel wraps each new result in a new LoginUiState.
 */
data class LoginUiState(val authResult: AuthResult)
