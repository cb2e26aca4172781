package app.solos

/**
 * Where forgetting the paired glasses stands, as SolosViewModel.forgetState holds it. The screen
 * reacts to Idle (leave the screen) and Error (show [Error.message]) and then sets Initial again.
 */
sealed interface ForgetState {
    data object Initial : ForgetState
    data object Idle : ForgetState
    data class Error(val message: String) : ForgetState
}
