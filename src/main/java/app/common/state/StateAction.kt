package app.common.state

import androidx.compose.runtime.MutableState

/**
 * The ally editor's bottom-sheet dismiss actions (AllyEditorScreen): kind 12 for the voice sheet,
 * 5 for the language sheet and 6 for the speaking-rate sheet. Each clears the sheet's visibility
 * flag, so the sheet block leaves the composition on the next pass.
 */
class StateAction(val state: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5, 6, 12 -> state.value = false
            else -> throw IllegalStateException("StateAction has no kind $kind")
        }
    }
}
