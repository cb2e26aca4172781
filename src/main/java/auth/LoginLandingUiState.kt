package auth

import app.auth.flow.LoginLoadingState
import app.auth.flow.PhoneSignInIdle

/**
 * State of the login landing screen as its content lambda (ScreenContentLambda kind 3) reads it:
 * Idle, an Error dialog, a Notice dialog, a Success that moves on to the login-success screen, or
 * PhoneLogin that opens the phone login screen.
 *
 * The landing's view model (PhoneSignInViewModel) stores the app.auth.flow states in the same
 * flow, so those states are these: PhoneSignInIdle is Idle (its starting state), LoginLoadingState
 * is Notice (the dialog is the spinner ShowDismissDialog that VerificationPromptScreen also shows
 * while loading), LoginErrorState is an Error and LoginSuccessState a Success.
 */
interface LoginLandingUiState {
    interface Error : LoginLandingUiState {
        val message: String?
    }

    interface Success : LoginLandingUiState {
        val isNewUser: Boolean
    }

    /** Set by the "continue with phone" choice; the landing then opens LoginPhoneScreen. */
    object PhoneLogin : LoginLandingUiState

    companion object {
        val Idle: LoginLandingUiState get() = PhoneSignInIdle

        val Notice: LoginLandingUiState get() = LoginLoadingState
    }
}
