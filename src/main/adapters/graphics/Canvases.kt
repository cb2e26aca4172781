// androidx.compose.ui.graphics.AndroidCanvas_androidKt: toNative(canvas) = canvas.nativeCanvas
package graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

/**
 * Exposes the Android framework Canvas behind a Compose Canvas, so callers can draw on it with
 * platform calls.
 */
object Canvases {
    /** Canvas.nativeCanvas */
    @JvmStatic
    fun toNative(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
