package app.scope

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.shortcuts.CreatedState
import app.shortcuts.DeletedState
import app.shortcuts.ErrorState
import app.shortcuts.ErrorState2
import app.shortcuts.LoadingState
import app.shortcuts.LoadingState2
import app.shortcuts.NoneState
import app.shortcuts.SuccessState2
import app.uistate.UiStateSuccess

/**
 * The shortcut editor's screen state, derived from ShortcutDetailViewModel.uiState
 * (EditShortcutScreen builds it as DerivedStateLambda(7, navController, uiStateHolder) and reads
 * the result as a ui.components.UiState). Written by helper v6 from its one caller; kind 7 is the
 * only kind any file builds, so [kind] picks nothing.
 *
 * Loading and error map to the UiState cases the screen components know (LoadingState,
 * ErrorState); a loaded shortcut becomes UiStateSuccess(model), the HomeButtonModel that
 * EditShortcutBody hands to EditShortcutContent. A saved (CreatedState) or deleted (DeletedState)
 * shortcut closes the editor: the captured navController goes back to the list (reading: the
 * lambda captures the nav controller for nothing else).
 */
class DerivedStateLambda(
    val kind: Int,
    val navController: NavController,
    val uiState: State<*>,
) : () -> Any {
    override fun invoke(): Any {
        return when (val state = uiState.value) {
            is LoadingState2 -> LoadingState
            is ErrorState2 -> ErrorState(state.message)
            is SuccessState2 -> UiStateSuccess(state.model)
            is CreatedState, is DeletedState -> {
                navController.popBackStack()
                NoneState
            }
            else -> NoneState
        }
    }
}
