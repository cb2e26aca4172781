package app.solos

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.getSelectedText
import app.ask.ui.VoiceInputStateHolder
import app.clipboard.toClipEntry
import app.preferences2.UserPreferenceKeys
import app.text.SelectionHandleState
import app.textfield.TextSelectionManager

/**
 * The library kind of the merged class FlowCollectCoroutine (FlowCollectCoroutine.kt builds the app's
 * kinds 0 and 2 onwards). Left out: kind 1 is Compose foundation's text-field selection copy
 * (TextFieldSelectionManager.copy), which inlines the manager's internal members that no public call
 * reaches; Compose runs its own copy, and no app file constructs this kind.
 */
internal class FlowCollectCoroutine(
    private val switchId: Int,
    private val label: Any,
    private val enabled: Boolean,
    private val captured: Any?,
) {

    suspend fun run() {
        when (switchId) {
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
        }
    }
}
