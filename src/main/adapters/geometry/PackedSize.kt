// androidx.compose.ui.geometry.Size (value class over a packed Long); packed = packedValue
package geometry

import androidx.compose.ui.geometry.Size

typealias PackedSize = Size

val Size.packed: Long get() = packedValue
