// androidx.compose.foundation.gestures.TapGestureDetectorKt (detectInput = detectTapGestures with $default mask; R8 kept
// two of its four callbacks, onDoubleTap and onTap)
package app.background

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object BackgroundPainter {
    /** detectTapGestures(onDoubleTap, onTap); mask bit 0 = onDoubleTap default, bit 3 = onTap default (bits 1, 2 are the dropped ones) */
    @JvmStatic suspend fun detectInput(scope: PointerInputScope, onDoubleTap: Any?, onTap: Any?, mask: Int) {
        scope.detectTapGestures(
            onDoubleTap = if (mask and 1 != 0) null else erased(onDoubleTap),
            onTap = if (mask and 8 != 0) null else erased(onTap),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun erased(value: Any?): ((Offset) -> Unit)? = value as ((Offset) -> Unit)?
}
