package ui.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.cysarex.assistant.ui.screens.DistortionWave
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

/**
 * A rectangle whose edges are pushed in and out by the sum of [waves]. Each wave moves along the
 * outline with the animated [phase]; its own phase sets the direction and speed of that motion.
 * The amplitude is a fraction of the shorter side.
 */
class DistortionShape(
    private val phase: Float,
    private val waves: List<DistortionWave>
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val w = size.width
        val h = size.height
        val scale = min(w, h)
        val path = Path()
        val steps = 120
        // Walks the outline clockwise; t runs 0..1 along each edge.
        fun offsetAt(t: Float): Float = waves.sumOf { wave ->
            (wave.amplitude * scale *
                sin(2.0 * PI * (wave.frequency * t + wave.phase * phase))).toDouble()
        }.toFloat()
        // Keeps the distorted edge inside the bounds by insetting it by the largest amplitude.
        val inset = waves.sumOf { (it.amplitude * scale).toDouble() }.toFloat()
        var first = true
        fun point(x: Float, y: Float) {
            if (first) { path.moveTo(x, y); first = false } else path.lineTo(x, y)
        }
        for (i in 0..steps) { // top edge
            val t = i / steps.toFloat()
            point(w * t, inset + offsetAt(t))
        }
        for (i in 0..steps) { // right edge
            val t = i / steps.toFloat()
            point(w - inset - offsetAt(t), h * t)
        }
        for (i in 0..steps) { // bottom edge
            val t = i / steps.toFloat()
            point(w * (1f - t), h - inset - offsetAt(t))
        }
        for (i in 0..steps) { // left edge
            val t = i / steps.toFloat()
            point(inset + offsetAt(t), h * (1f - t))
        }
        path.close()
        return Outline.Generic(path)
    }
}
