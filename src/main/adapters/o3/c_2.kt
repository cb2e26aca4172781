// androidx.compose.ui.graphics.AndroidCanvas_androidKt: a(canvas) = canvas.nativeCanvas
package o3

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

/**
 * Java calls c_2.a(canvas) statically to reach the android.graphics.Canvas behind a Compose
 * Canvas.
 */
object c_2 {
    /** Canvas.nativeCanvas */
    @JvmStatic fun a(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
