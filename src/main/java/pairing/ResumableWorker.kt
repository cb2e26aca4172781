/*
 * Runs one of five suspending bodies picked by kind, most of them loops over a PointerScope
 * receiver. Kind 0 checks a tap, kind 1 reruns a gesture block, kind 2 emits produced values to a
 * flow, kind 3 reports how a press ended through a shared ref, and the default branch brackets a
 * press with tracker callbacks. subject and action are untyped and cast per kind, so each
 * constructor must pair them with a matching kind. The (action, kind) constructor leaves subject
 * null, which fits only kind 2 and the default branch, because those never read subject.
 */
package pairing

import gestures.CancelledResult
import gestures.DownGestures
import gestures.PointerWaits
import gestures.ReleasedResult
import gestures.TapGestures
import gestures.UpResult
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import pointer.Changes
import pointer.EventPass
import pointer.PointerScope
import source.ValueSource
import textfield.PressTracker
import pointer.awaitEvent
import pointer.touchPadding
import pointer.node
import pointer.boundsSize
import pointer.isConsumed

/**
 * Suspending block shared by several call sites; [kind] selects which body runs.
 */
class ResumableWorker : suspend (Any?) -> Unit {
    val kind: Int
    val subject: Any?
    val action: Any?

    constructor(subject: Any?, action: Any?, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.action = action
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        receiver: Any?
    ) {
        when (kind) {
            0 -> {
                val scope = receiver as PointerScope
                val down = DownGestures.awaitFirstDown(scope, EventPass.Main)
                val tracked = TapGestures.trackPress(scope, down, EventPass.Initial)
                // TapAction runs only when trackPress returns false and the SelectionState has no
                // current value. subject is read only after the press was not tracked.
                if (!tracked && (subject as SelectionState).current() == null) {
                    (action as TapAction).invoke()
                }
            }
            1 -> {
                val context = subject as CoroutineContext
                val block = action as suspend (PointerScope) -> Any?
                val scope = receiver as PointerScope
                while (context.isActive) {
                    try {
                        block(scope)
                        PointerWaits.awaitAllUp(scope, EventPass.Final)
                    } catch (e: CancellationException) {
                        // A cancellation is rethrown only once the context itself is inactive.
                        // Otherwise the block is treated as interrupted, and the loop waits in
                        // awaitAllUp before rerunning it.
                        if (!context.isActive) {
                            throw e
                        }
                        PointerWaits.awaitAllUp(scope, EventPass.Final)
                    }
                }
            }
            2 -> {
                val collector = receiver as FlowCollector<Any?>
                val producer = action as ValueSource
                // Emit produced values until the producer returns null
                while (true) {
                    val value = producer.invoke() ?: break
                    collector.emit(value)
                }
            }
            3 -> {
                // invoke returns Unit, so before each return the outcome is left in this ref's
                // element.
                val result = action as Ref.ObjectRef<Any?>
                val scope = receiver as PointerScope
                while (true) {
                    val event = scope.awaitEvent(subject as EventPass)
                    val changes = event.changes
                    // Stays true only if every change reports Changes.isReleased, which is the
                    // condition for an UpResult that carries the first change.
                    var released = true
                    for (index in changes.indices) {
                        if (!Changes.isReleased(changes[index])) {
                            released = false
                            break
                        }
                    }
                    if (released) {
                        result.element = UpResult(changes[0])
                        return
                    }
                    // Event type 2 ends the wait with ReleasedResult even when not every change
                    // counted as released.
                    if (event.type == 2) {
                        result.element = ReleasedResult
                        return
                    }
                    // Any change that is consumed, or out of bounds by the node's bounds size and
                    // touchPadding, ends the wait as cancelled.
                    for (index in changes.indices) {
                        val change = changes[index]
                        if (change.isConsumed() ||
                            Changes.isOutOfBounds(change, scope.node.boundsSize, scope.touchPadding())
                        ) {
                            result.element = CancelledResult
                            return
                        }
                    }
                    // After the main-pass checks pass, it awaits a Final-pass event and cancels if
                    // any change there is consumed. Otherwise it loops.
                    val finalChanges = scope.awaitEvent(EventPass.Final).changes
                    for (index in finalChanges.indices) {
                        if (finalChanges[index].isConsumed()) {
                            result.element = CancelledResult
                            return
                        }
                    }
                }
            }
            else -> {
                val tracker = action as PressTracker
                val scope = receiver as PointerScope
                val down = DownGestures.awaitFirstDown(scope)
                tracker.onPress()
                // Wait until the first pointer is no longer pressed
                while (true) {
                    val changes = scope.awaitEvent(EventPass.Main).changes
                    var pressed = false
                    for (index in changes.indices) {
                        val change = changes[index]
                        // Only a change with the same id as the first down that is still pressed
                        // keeps the loop going. A second finger that stays down does not delay
                        // onRelease.
                        if (Changes.sameId(change.id, down.id) && change.pressed) {
                            pressed = true
                            break
                        }
                    }
                    if (!pressed) {
                        break
                    }
                }
                // There is no finally, so cancellation during the wait skips onRelease.
                tracker.onRelease()
            }
        }
    }

    constructor(action: Any?, kind: Int) {
        this.kind = kind
        subject = null
        this.action = action
    }

    /**
     * Convenience form for kind 1 that fixes the coroutine context as subject and the gesture
     * block as action.
     */
    constructor(context: CoroutineContext, block: suspend (PointerScope) -> Any?) {
        kind = 1
        subject = context
        action = block
    }
}
