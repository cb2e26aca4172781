package t1

import androidx.compose.runtime.MutableState

/**
 * The ally editor's dialog and sheet flags, as AllySettingsContent remembers their actions (the
 * app's kinds of the merged class t1.x_2; its kind 4, Compose foundation's derived-state lambda in
 * androidx.lifecycle.m0_2LibraryKinds, is library code and is not written here). Each kind only sets
 * the flag it captures: 7 opens the delete confirmation (the delete button), 8 closes the info
 * dialog, 9 closes the delete confirmation (its dismiss), 10 closes the "complete all fields" error
 * and 11 opens the language sheet (the language row).
 */
class x_2(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7, 11 -> state.value = true
            8, 9, 10 -> state.value = false
            else -> throw IllegalStateException("x_2 has no kind $kind")
        }
    }
}
