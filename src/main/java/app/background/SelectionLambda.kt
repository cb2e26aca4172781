package app.background

import kotlin.jvm.internal.Ref
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isOutOfBounds

/**
 * Results go out through the shared Ref holders, so the caller reads changedRef, currentRef and
 * bestRef after block returns.
 */
class SelectionLambda(
    private val changedRef: Ref.BooleanRef,
    private val currentRef: Ref.ObjectRef<PointerInputChange>,
    private val bestRef: Ref.ObjectRef<PointerInputChange?>,
) {

    // The block that awaitPointerEventScope or withTimeout runs (AwaitPointerEventScope restricts suspension).
    val block: suspend AwaitPointerEventScope.() -> Unit = {
        var finished = false
        // A stop condition only sets finished, so the rest of the iteration still runs, including
        // the wait for the final pass.
        while (!finished) {
            val pass = awaitPointerEvent(PointerEventPass.Main)
            // every pointer has been released
            if (pass.changes.all { it.changedToUpIgnoreConsumed() }) {
                finished = true
            }
            // a consumed change or one outside the touch area cancels
            if (pass.changes.any {
                    it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding)
                }
            ) {
                finished = true
            }
            // Classification 2 (MotionEvent.CLASSIFICATION_DEEP_PRESS) is the only condition that sets changedRef.
            if (pass.classification == 2) {
                changedRef.element = true
                finished = true
            }
            // the final pass shows whether a later handler consumed the change
            val finalPass = awaitPointerEvent(PointerEventPass.Final)
            if (finalPass.changes.any { it.isConsumed }) {
                finished = true
            }
            // When the tracked pointer goes up, tracking moves to any pointer still pressed, so a
            // multi-finger gesture carries on.
            if (pass.changes.firstOrNull { it.id == currentRef.element.id }?.pressed != true) {
                val pressed = pass.changes.firstOrNull { it.pressed }
                if (pressed == null) {
                    finished = true
                    // Skips the bestRef update, so bestRef keeps the value from the previous pass.
                    continue
                }
                currentRef.element = pressed
                bestRef.element = pressed
            } else {
                // Becomes null when the tracked id is absent from this pass.
                bestRef.element = pass.changes.firstOrNull { it.id == currentRef.element.id }
            }
        }
    }
}
