// androidx.compose.ui.graphics.drawscope.DrawScope.drawRect$default(paint, topLeft, size, alpha, style, ...)
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** mask bits: 2 topLeft (Offset.Zero), 4 size (the rest of the draw size from topLeft), 8 alpha (1), 16 style (Fill); colorFilter and blend mode keep their defaults. */
object DrawHelpers {
    /**
     * topLeft and size hold two Floats as raw bits, x or width in the high 32 bits and y or height
     * in the low, as Offset and Size pack them.
     */
    @JvmStatic fun fillRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        // Bit 2 ignores topLeft and uses Offset.Zero; otherwise, for example, 0x3F800000_40000000
        // unpacks to Offset(1.0, 2.0).
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
        // Bit 4 stretches to the far edge: a 100x50 area with origin (10, 5) gives 90x45. A null
        // style falls back to Fill even when bit 16 is clear.
        scope.drawRect(
            brush,
            origin,
            if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
            if (mask and 8 != 0) 1.0f else alpha,
            if (mask and 16 != 0 || style == null) Fill else style,
        )
    }

    /**
     * Same unpacking and mask rules as the Brush overload, but paints one solid Color.
     */
    @JvmStatic fun fillRect(scope: DrawScope, color: Color, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        // The origin is computed first because the default size subtracts it.
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
        // Bit 8 forces alpha 1.0; otherwise the caller's alpha passes through unchanged.
        scope.drawRect(
            color,
            origin,
            if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
            if (mask and 8 != 0) 1.0f else alpha,
            if (mask and 16 != 0 || style == null) Fill else style,
        )
    }
}
