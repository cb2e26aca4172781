// androidx.compose.foundation.gestures.TapGestureDetectorKt.awaitFirstDown (requireUnconsumed left at its default, true).
// The callers run outside the restricted AwaitPointerEventScope, as the compiled code did, so the call is started on the scope.
package gestures

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object DownGestures {
    /** awaitFirstDown(pass = pass) */
    @JvmStatic suspend fun awaitFirstDown(scope: AwaitPointerEventScope, pass: PointerEventPass = PointerEventPass.Main): PointerInputChange {
        val block: suspend AwaitPointerEventScope.() -> PointerInputChange = { awaitFirstDown(pass = pass) }
        return suspendCoroutineUninterceptedOrReturn { continuation -> block.startCoroutineUninterceptedOrReturn(scope, continuation) }
    }
}
