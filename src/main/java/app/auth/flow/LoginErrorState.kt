package app.auth.flow

/**
 * A landing-screen sign-in failed; [message] is what to show, or null for the generic text.
 */
data class LoginErrorState(val message: String?) : AuthError()
