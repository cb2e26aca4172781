/*
 * Wraps a callback together with a MutableState, and the kind fixes the order of the state write
 * and the callback. Kind 0 and unlisted kinds forward a String, then set the state to false. Kinds
 * 1 and 2 store the value first, then forward it. Kind 3 ignores the value, sends the state's text
 * and clears it.
 */
package app.shortcuts

import androidx.compose.runtime.MutableState

class ValueCallback(
    val callback: (Any?) -> Unit,
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                callback.invoke(value as String)
                state.value = false
            }
            1 -> {
                state.value = value as Boolean
                callback.invoke(value)
            }
            2 -> {
                state.value = value as String
                // What is forwarded is the value just stored, read back through the state.
                callback.invoke(state.value as String)
            }
            3 -> {
                // Keyboard action: submit the current text, then clear it.
                callback.invoke(state.value as String)
                state.value = ""
            }
            else -> {
                callback.invoke(value as String)
                state.value = false
            }
        }
    }
}
