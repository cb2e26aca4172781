package app.state

import androidx.compose.runtime.MutableState

/**
 * No-argument callback that writes a fixed Boolean into [state], chosen by [kind]: 16 opens (true),
 * as a menu button's click does, and 15 closes (false), as the menu's dismiss request does. Other
 * kinds leave the state as it is.
 */
class StateLambda(private val state: MutableState<Boolean>, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            15 -> state.value = false
            16 -> state.value = true
        }
        return Unit
    }
}
