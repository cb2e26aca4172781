// androidx.compose.ui.graphics.TransformOrigin (the code reads it through its packed Long value; TransformOrigin(packed)
// reaches the value class's own constructor through the alias)
package graphics

import androidx.compose.ui.graphics.TransformOrigin as RealTransformOrigin

typealias TransformOrigin = RealTransformOrigin

/** packedValue (internal in the library): the two pivot fractions packed as TransformOrigin packs them */
val RealTransformOrigin.packedValue: Long get() = packedValueOf(this)

fun packedValueOf(origin: RealTransformOrigin): Long =
    (origin.pivotFractionX.toRawBits().toLong() shl 32) or (origin.pivotFractionY.toRawBits().toLong() and 0xffffffffL)
