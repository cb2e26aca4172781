/*
 * Passes a value into the chat view model: kind 0 hands a String message to selvoRo, and any other
 * kind stores a SendButtonState in cameraStatus.
 */
package app.selvoro

import app.camera3.TextChatViewModel as ChatViewModel

class ChatStateSetter(
    val viewModel: ChatViewModel,
    val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(p1: Any): Unit {
        when (kind) {
            0 -> {
                val message = p1 as String
                viewModel.selvoRo(message)
            }

            else -> {
                val qualifier = p1 as SendButtonState
                viewModel.cameraStatus.value = qualifier
            }
        }
        return Unit
    }
}
