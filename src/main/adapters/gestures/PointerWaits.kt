@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// androidx.compose.foundation.gestures.ForEachGestureKt.awaitAllPointersUp(pass) (internal; awaitEachGesture waits with it between gestures).
// The callers run outside the restricted AwaitPointerEventScope, as the compiled code did, so the call is started on the scope.
package gestures

import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object PointerWaits {
    /** awaitAllPointersUp(pass): returns once every pointer is up */
    @JvmStatic suspend fun awaitAllUp(scope: AwaitPointerEventScope, pass: PointerEventPass) {
        val block: suspend AwaitPointerEventScope.() -> Unit = { awaitAllPointersUp(pass) }
        return suspendCoroutineUninterceptedOrReturn { continuation -> block.startCoroutineUninterceptedOrReturn(scope, continuation) }
    }
}
