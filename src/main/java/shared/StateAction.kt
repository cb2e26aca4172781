package shared

import androidx.compose.runtime.MutableState
import app.auth.flow.PhoneSignInViewModel
import auth.LoginLandingUiState

/**
 * Dismiss actions that close a remembered dialog flag and reset a view model, chosen by [kind].
 * Kind 15 is the login landing's error dialog (ScreenContentLambda kind 3): it hides the dialog and
 * puts the landing's view model back to its idle state, as the landing's PhoneLogin branch does
 * after it navigates.
 */
class StateAction(private val kind: Int, private val state: Any?, private val target: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            15 -> {
                (state as MutableState<Any?>).value = false
                (target as PhoneSignInViewModel).uiState.value = LoginLandingUiState.Idle
            }
        }
    }
}
