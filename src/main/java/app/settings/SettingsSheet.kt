package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ally.ui.AllySelectionScreen
import com.cysarex.assistant.db.user_db.AllyUiModel
import org.koin.androidx.compose.koinViewModel

/**
 * The shortcut editor's ally sheet (BottomSheetContent kind 0): the ally selection list with the
 * ally [chatMode] (the selected ally's id) marked; a picked ally goes to [onDismiss]. The selection
 * screen is compiled code that resolves its view model itself, so it gets the current composer.
 */
@Composable
fun SettingsSheet(chatMode: String, onDismiss: (AllyUiModel) -> Unit) {
    AllySelectionScreen(chatMode, onDismiss, koinViewModel(), currentComposer, 0)
}
