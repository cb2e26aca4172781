/*
 * Runs the load and delete flows of the shortcut detail screen for a ShortcutDetailViewModel. It
 * writes the form fields and publishes LoadingState2, SuccessState2, ErrorState2 or DeletedState
 * through mutableState. getShortcut either copies a stored HomeButtonModel into the fields or
 * fills them with defaults for a new shortcut. In both cases it then sets originalName and a cache
 * from buildShortcut. Any exception ends in ErrorState2, with the exception message or a fixed
 * fallback text.
 */
package app.shortcuts

import app.home.ChatMode
import app.home.HomeButtonDefaults
import com.cysarex.assistant.db.home_db.HomeButtonModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import timber.log.Timber
import t2.e

class ShortcutDetailAction(
    private val viewModel: ShortcutDetailViewModel,
    private val shortcutId: String
) {
    /** Load an existing shortcut or prepare defaults. */
    suspend fun getShortcut() {
        try {
            // LoadingState2 goes out before the lookup, so the screen stays loading until one of
            // the branches below replaces it.
            viewModel.mutableState.update { LoadingState2 }
            val shortcut = viewModel.savedStateHandle.getShortcut(shortcutId)
            Timber.e("ShortcutDetailViewModel.getShortcut: Found shortcut $shortcut")
            if (shortcut != null) {
                viewModel.shortcutId = shortcut.btnId
                viewModel.name.value = shortcut.text
                viewModel.url.value = shortcut.prompt
                // Only ChatMode.TEXT_CHAT maps to "message"; every other operation, including
                // VOICE_CHAT, becomes "call".
                viewModel.action.value = if (shortcut.operation == ChatMode.TEXT_CHAT) "message" else "call"
                viewModel.label.value = shortcut.agent
                viewModel.isPinned.value = shortcut.visible
                // Called only after the fields above are filled, so currentName() sees the loaded
                // values rather than the previous ones.
                viewModel.originalName = viewModel.currentName()
                // Select the ally that the shortcut is bound to, if it is still known
                viewModel.pendingError.update {
                    // Matches on firestoreId; when no ally matches, pendingError becomes null and
                    // iconUrl below falls back to an empty string.
                    viewModel.allies.firstOrNull { ally -> shortcut.agent == ally.firestoreId }
                }
                viewModel.iconUrl.value = viewModel.pendingError.value?.allyName ?: ""
                // buildShortcut runs after every field is set, so the cache reflects the complete
                // loaded form.
                viewModel.cache.value = viewModel.buildShortcut()

                viewModel.mutableState.update { SuccessState2(shortcut) }
            } else {
                // Prepare defaults for a new shortcut
                val ally = viewModel.userRepository.getSelectedAlly()
                // With no selected ally, both label and iconUrl end up as empty strings.
                val allyId = ally?.firestoreId ?: ""

                viewModel.shortcutId = ""
                viewModel.name.value = ""
                viewModel.url.value = ""
                viewModel.action.value = "call"
                viewModel.label.value = allyId
                viewModel.iconUrl.value = ally?.allyName ?: ""
                viewModel.isPinned.value = false
                viewModel.originalName = viewModel.currentName()
                // When no ally is selected, pendingError is left as it was rather than being
                // cleared.
                if (ally != null) {
                    viewModel.pendingError.update { ally }
                }
                viewModel.cache.value = viewModel.buildShortcut()
                // The placeholder model uses empty strings, 0 and false for its leading fields,
                // the default colours and VOICE_CHAT, which matches the "call" action set above.
                // It also carries the ally id from label.
                val newShortcutModel = HomeButtonModel(
                    "",
                    "",
                    0,
                    false,
                    HomeButtonDefaults.DEFAULT_BACKGROUND,
                    HomeButtonDefaults.DEFAULT_FOREGROUND,
                    ChatMode.VOICE_CHAT,
                    viewModel.label.value,
                    "",
                )

                viewModel.mutableState.update { SuccessState2(newShortcutModel) }
            }
        } catch (e: Exception) {
            Timber.d(e, "ShortcutDetailViewModel.getShortcut: Failed to get shortcut")
            viewModel.mutableState.update { ErrorState2(e.message ?: "Failed to load shortcut") }
        }
    }
    /** Delete the current shortcut. */
    suspend fun deleteShortcut() {
        try {
            viewModel.mutableState.update { LoadingState2 }
            // Uses the id passed at construction, not viewModel.shortcutId, which getShortcut
            // overwrites.
            shortcutId.let { id ->
                viewModel.savedStateHandle
                    .deleteShortcut(id)
                    .catch { error ->
                        Timber.e(error, "ShortcutDetailViewModel.deleteShortcut: Failed to delete")
                        viewModel.mutableState.update {
                            ErrorState2(error.message ?: "Failed to delete shortcut")

                        }
                    }
                    .collect { result -> result.getOrThrow()
                        viewModel.mutableState.update {

                            // One DeletedState is published per successful value. If the flow
                            // completes without emitting, the state stays LoadingState2.
                            DeletedState()
                        }
                    }
            }
        } catch (e: Exception) {
            Timber.d(e, "ShortcutDetailViewModel.deleteShortcut: Unexpected error")
            viewModel.mutableState.update { ErrorState2(e.message ?: "Unexpected error occurred") }
        }
    }
}
