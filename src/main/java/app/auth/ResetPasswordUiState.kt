package app.auth

/**
 * The state of a password-reset request on the e-mail login screen, kept apart from the login
 * result so that each is shown on its own.
 */
abstract class ResetPasswordUiState {
    /** No reset has been asked for yet: LoginEmailViewModel starts here. */
    object Idle : ResetPasswordUiState()
}
