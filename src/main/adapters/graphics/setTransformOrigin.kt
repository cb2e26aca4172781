// androidx.compose.ui.graphics.GraphicsLayerScope.transformOrigin's JVM setter, which takes the packed
// Long of the TransformOrigin value class (the pivot fractions' float bits, x high, y low)
package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

fun GraphicsLayerScope.setTransformOrigin(packedValue: Long) {
    transformOrigin = androidx.compose.ui.graphics.TransformOrigin(
        Float.fromBits((packedValue shr 32).toInt()),
        Float.fromBits(packedValue.toInt())
    )
}
