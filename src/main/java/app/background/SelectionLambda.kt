package app.background

import kotlin.jvm.internal.Ref
import ui.pointer.ChunkFlags
import ui.pointer.PointerEventPass
import ui.pointer.PointerInputDelegate
import ui.pointer.ChunkInfo

/**
 * Results go out through the shared Ref holders, so the caller reads changedRef, currentRef and
 * bestRef after invoke returns.
 */
class SelectionLambda(
    private val changedRef: Ref.BooleanRef,
    private val currentRef: Ref.ObjectRef<ChunkInfo>,
    private val bestRef: Ref.ObjectRef<ChunkInfo?>,
) : suspend (PointerInputDelegate) -> Unit {

    override suspend fun invoke(delegate: PointerInputDelegate) {
        var finished = false
        // A stop condition only sets finished, so the rest of the iteration still runs, including
        // the wait for the final pass.
        while (!finished) {
            val pass = delegate.awaitPointerEvent(PointerEventPass.Main)
            // every pointer has been released
            if (pass.items.all { ChunkFlags.isReleased(it) }) {
                finished = true
            }
            // a consumed change or one outside the touch area cancels
            if (pass.items.any {
                    it.isConsumed() || ChunkFlags.isOutOfBounds(it, delegate.node.boundsSize, delegate.touchPadding())
                }
            ) {
                finished = true
            }
            // Kind 2 is the only condition that sets changedRef.
            if (pass.kind == 2) {
                changedRef.element = true
                finished = true
            }
            // the final pass shows whether a later handler consumed the change
            val finalPass = delegate.awaitPointerEvent(PointerEventPass.Final)
            if (finalPass.items.any { it.isConsumed() }) {
                finished = true
            }
            // When the tracked pointer goes up, tracking moves to any pointer still pressed, so a
            // multi-finger gesture carries on.
            if (PointerGestures.isPointerUp(pass, currentRef.element.id)) {
                val pressed = pass.items.firstOrNull { it.pressed }
                if (pressed == null) {
                    finished = true
                    // Skips the bestRef update, so bestRef keeps the value from the previous pass.
                    continue
                }
                currentRef.element = pressed
                bestRef.element = pressed
            } else {
                // Becomes null when the tracked id is absent from this pass.
                bestRef.element = pass.items.firstOrNull { ChunkFlags.sameId(it.id, currentRef.element.id) }
            }
        }
    }
}
