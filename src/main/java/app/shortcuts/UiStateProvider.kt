/*
 * On each call, maps an observed screen state to a UI state and updates a shared loading flag as a
 * side effect. Kind 0 reads the shortcut states and every other kind reads the history states. In
 * both cases the flag is reset to false first and set to true only for one waiting state. The
 * success payload comes from a separate data state. A state matching no branch throws
 * NoWhenBranchMatchedException.
 */
package app.shortcuts

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.history.ChatModeError
import app.history.HistoryIdle
import app.history.HistoryLoaded
import app.history.HistoryLoading
import app.uistate.ShortcutsUiState
import app.uistate.UiStateError
import app.uistate.UiStateSuccess

class UiStateProvider(
    val uiState: State<Any?>,
    second: MutableState<Any?>,
    third: MutableState<Any?>,
    val kind: Int,
) : () -> Any {
    val loading: MutableState<Any?>
    val dataState: State<Any?>

    init {
        // Kind 1 receives (loading, data); the other kind receives (data, loading).
        when (kind) {
            1 -> {
                loading = second
                dataState = third
            }
            else -> {
                dataState = second
                loading = third
            }
        }
    }

    override fun invoke(): Any {
        // Only NoneState raises the loading flag. LoadingState yields Idle with the flag left
        // false.
        if (kind == 0) {
            loading.value = false
            return when (uiState.value) {
                is ErrorState -> {
                    val errorMsg = (uiState.value as ErrorState).message
                    UiStateError(errorMsg)
                }
                // This branch matches LoadingState by equality, not by type as the other branches
                // do.
                LoadingState -> ShortcutsUiState.Idle
                NoneState -> {
                    loading.value = true
                    ShortcutsUiState.Idle
                }
                is SuccessState -> UiStateSuccess(dataState.value)
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            // HistoryLoading raises the flag, and HistoryIdle yields Idle with the flag left
            // false.
            loading.value = false
            return when (uiState.value) {
                is HistoryLoading -> {
                    loading.value = true
                    ShortcutsUiState.Idle
                }
                is HistoryIdle -> ShortcutsUiState.Idle
                is HistoryLoaded -> {
                    @Suppress("UNCHECKED_CAST")
                    UiStateSuccess(dataState.value as List<Any>)
                }
                is ChatModeError -> {
                    // uiState.value is read again here, so the cast relies on it not changing
                    // since the when checked it.
                    val errorMsg = (uiState.value as ChatModeError).message
                    UiStateError(errorMsg)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
