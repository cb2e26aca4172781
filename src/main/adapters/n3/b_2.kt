// androidx.compose.ui.geometry.Offset (value class; helpers on the packed Long like the compiled code)
package n3

import androidx.compose.ui.geometry.Offset

typealias b_2 = Offset

/** Offset.packedValue */
val Offset.a: Long get() = packedValue

/** Offset.plus */
fun Offset.Companion.h(offset: Long, other: Long): Long = (Offset(offset) + Offset(other)).packedValue

/** Offset.times(operand), R8 put the operand first */
fun Offset.Companion.i(operand: Float, offset: Long): Long = (Offset(offset) * operand).packedValue

/** Offset.copy$default: bit 0 of mask keeps x, bit 1 keeps y; the float given is the other coordinate */
fun Offset.Companion.a(offset: Long, value: Float, mask: Int): Long {
    val o = Offset(offset)
    return o.copy(x = if (mask and 1 != 0) o.x else value, y = if (mask and 2 != 0) o.y else value).packedValue
}
