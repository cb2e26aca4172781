// androidx.compose.ui.geometry.Size (value class; helpers on the packed Long like the compiled code)
package n3

import androidx.compose.ui.geometry.Size

typealias e_2 = Size

/** Size.minDimension on the packed value (width in the high half, height in the low, as float bits) */
fun Size.Companion.c(packed: Long): Float =
    Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt())).minDimension
