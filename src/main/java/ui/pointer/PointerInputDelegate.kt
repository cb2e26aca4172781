/*
 * Wraps one suspended pointer-input handler of an owner and borrows the owner's Density.
 * awaitPointerEvent parks the handler in pendingContinuation with the pass it asked for. The
 * timeout helpers fail whatever continuation is parked by throwing
 * PointerEventTimeoutCancellationException. When the handler completes, resumeWith drops this
 * delegate from the owner's handler list and forwards the result to resultContinuation.
 */
package ui.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PointerInputDelegate(
    val owner: PointerInputOwner,
    val resultContinuation: Continuation<Any?>
) : Density by owner, Continuation<Any?> {

    var pendingContinuation: CancellableContinuation<PointerEvent>? = null
    var pointerPass: PointerEventPass = PointerEventPass.Main
    override val context: CoroutineContext = EmptyCoroutineContext

    /**
     * The view configuration of the layout node this handler belongs to.
     */
    val rootMeasurement: ViewConfiguration
        get() = owner.requireLayoutNode().viewConfiguration

    /**
     * Suspends until the next [PointerEvent] is delivered for [pass].
     */
    suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        suspendCancellableCoroutine { continuation ->
            pointerPass = pass
            pendingContinuation = continuation
        }

    suspend fun <R> withTimeoutInternal(timeoutMillis: Long, action: suspend (PointerInputDelegate) -> R): R {
        if (timeoutMillis <= 0L) {
            // A zero or negative timeout fails an already parked continuation at once. The timer
            // job below is still launched, and delay returns immediately for such values.
            pendingContinuation?.resumeWithException(PointerEventTimeoutCancellationException(timeoutMillis))
        }
        val job = owner.coroutineScope.launch {
            delay(timeoutMillis)
            pendingContinuation?.resumeWithException(PointerEventTimeoutCancellationException(timeoutMillis))
        }
        try {
            return action(this)
        } finally {
            // The timer is cancelled whether action returns or throws, so a finished action never
            // receives a late timeout.
            job.cancel(CancelTimeoutCancellationException)
        }
    }

    suspend fun <R> withTimeoutOrNull(timeoutMillis: Long, action: suspend (PointerInputDelegate) -> R): R? {
        return try {
            withTimeoutInternal(timeoutMillis, action)
        } catch (e: PointerEventTimeoutCancellationException) {
            // Only the timeout exception becomes null; any other exception still propagates.
            null
        }
    }

    /**
     * Returns, per axis, half of the amount by which the minimum touch target exceeds the node's size.
     */
    fun centerOffset(): Size {
        val minimumTouchTargetSize = rootMeasurement.minimumTouchTargetSize.toSize()
        val size = owner.boundsSize

        // For example, a 48×48 minimum target and a 40×60 node give (48−40)/2 = 4 horizontally and
        // max(0, 48−60)/2 = 0 vertically, so the result is Size(4, 0).
        val horizontal = max(0f, minimumTouchTargetSize.width - size.width) / 2f
        val vertical = max(0f, minimumTouchTargetSize.height - size.height) / 2f

        return Size(horizontal, vertical)
    }

    override fun resumeWith(result: Result<Any?>) {
        // Removal runs under pointerHandlersLock and resumption runs outside it.
        synchronized(owner.pointerHandlersLock) {
            owner.pointerHandlers.remove(this)
        }
        resultContinuation.resumeWith(result)
    }
}
