package app.solos

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.getSelectedText
import app.ask.ui.VoiceInputStateHolder
import app.clipboard.toClipEntry
import app.preferences2.UserPreferenceKeys
import app.text.SelectionHandleState
import app.textfield.TextSelectionManager

internal class FlowCollectCoroutine(
    private val switchId: Int,
    private val label: Any,
    private val enabled: Boolean,
    private val captured: Any?,
) {

    suspend fun run() {
        when (switchId) {
            0 -> {
                val state = captured as TapSensitivityHolder
                state.enabledFlow.emit(enabled)
            }
            1 -> {
                // Copies the selection to the clipboard and, when enabled, collapses it to its end.
                val manager = captured as TextSelectionManager
                // A collapsed selection yields null, and the clipboard is left untouched.
                val selectedText = if (!manager.value.selection.collapsed) {
                    // The text is read before the value changes, so it holds the original
                    // selection.
                    val text = manager.value.getSelectedText()
                    if (enabled) {
                        // selection.max is the later endpoint whichever way the selection was
                        // dragged.
                        val end = manager.value.selection.max
                        val newValue = TextSelectionManager.createValue(manager.value.annotatedString, TextRange(end, end))
                        manager.onValueChange(newValue)
                        manager.setHandleState(SelectionHandleState.None)
                    }
                    text
                } else {
                    null
                }
                if (selectedText != null) {
                    // Without a clipboard, the copy is skipped silently.
                    manager.clipboard?.setClipEntry(selectedText.toClipEntry())
                }
            }
            else -> {
                val holder = captured as VoiceInputStateHolder
                holder.preferenceRepository.store.putBoolean(enabled, UserPreferenceKeys.VOICE_INPUT_ENABLED)
            }
        }
    }
}
