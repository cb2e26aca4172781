/*
 * Forwards one argument by kind: kind 0 casts target to TextInputNode and passes the
 * EditorAction's value to performImeAction, and any other kind dispatches the argument as an
 * InputEvent.
 */
package app.coroutine2

import app.text.input.EditorAction
import app.text.input.value
import app.ui.event.InputEvent
import app.ui.handler.EventDispatcher

internal class ForwardingFunction(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> (target as TextInputNode).performImeAction((argument as EditorAction).value)
            else -> (target as EventDispatcher).dispatch(argument as InputEvent)
        }
    }
}
