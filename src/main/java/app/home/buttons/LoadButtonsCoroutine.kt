/*
 * Saves the edited button layout. It first sets the view model's UI state to SettingsIdleState,
 * then hands the current buttonsFlow value to the repository's saveButtons flow. Values it emits
 * go to EventDispatcher kind 3, and a failure is logged and published as an ErrorState.
 */
package app.home.buttons

import app.ui.EventDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import timber.log.Timber

class LoadButtonsCoroutine(private val viewModel: HomeScreenSettingsViewModel) {

    suspend fun collectSession() {
        viewModel.uiStateFlow.update { _ -> SettingsIdleState }

        val latestButtons = viewModel.buttonsFlow.value
        viewModel.repository.saveButtons(latestButtons)
            .catch { e ->
                Timber.d(e, "HomeScreenSettingsViewModel.onClickSave: Failed to save layout")
                // A null exception message falls back to a fixed text, so the dialog never gets an
                // empty message.
                viewModel.uiStateFlow.update { _ ->
                    ErrorState(e.message ?: "Failed to save layout")
                }
            }
            .collect(EventDispatcher(viewModel, 3))
    }
}
