package actions

import androidx.compose.runtime.MutableState

/**
 * A dismiss callback over a shown flag, chosen by [kind]: 5 is the overlay's onDismiss
 * (ScreenContentLambda kind 0, over its visible flag) and 20 the login notice dialog's dismiss
 * (kind 3, over its one-time shown flag). Both hide what the flag shows by setting it false.
 */
class StateCallback(
    val state: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5, 20 -> state.value = false
            else -> throw IllegalArgumentException("StateCallback kind $kind")
        }
    }
}
