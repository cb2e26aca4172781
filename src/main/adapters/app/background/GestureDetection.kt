// androidx.compose.foundation.gestures.TapGestureDetectorKt (detectTaps = detectTapGestures called with an explicit continuation;
// R8 kept two of its four callbacks, onDoubleTap and onTap; mask bit 0 = onDoubleTap default, bit 3 = onTap default)
package app.background

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object GestureDetection {
    /** detectTapGestures(onDoubleTap, onTap); returns COROUTINE_SUSPENDED or Unit, like the compiled suspend call */
    @JvmStatic fun detectTaps(scope: PointerInputScope, onDoubleTap: Any?, onTap: Any?, continuation: Continuation<Unit>, mask: Int): Any? {
        val block: suspend () -> Unit = {
            scope.detectTapGestures(
                onDoubleTap = if (mask and 1 != 0) null else erased(onDoubleTap),
                onTap = if (mask and 8 != 0) null else erased(onTap),
            )
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private fun erased(value: Any?): ((Offset) -> Unit)? = value as ((Offset) -> Unit)?
}
