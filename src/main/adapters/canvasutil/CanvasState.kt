// androidx.compose.ui.graphics.drawscope.DrawContext, the end of the inlined withTransform (canvas.restore(), then the saved size back); z() = canvas, J() = size, b = transform
package canvasutil

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

object CanvasState {
    @JvmStatic fun restore(drawContext: DrawContext, previousSize: Long) {
        drawContext.canvas.restore()
        drawContext.size = Size(Float.fromBits((previousSize shr 32).toInt()), Float.fromBits(previousSize.toInt()))
    }
}

fun DrawContext.z(): Canvas = canvas
fun DrawContext.J(): Long = size.packedValue
val DrawContext.b: DrawTransform get() = transform
