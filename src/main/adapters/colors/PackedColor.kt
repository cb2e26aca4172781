// androidx.compose.ui.graphics.Color (value class), with packed-Long helpers of Color.Companion
package colors

import androidx.compose.ui.graphics.Color

typealias PackedColor = Color

/** Color.box-impl(value) */
fun PackedColor(value: Long): Color = Color(value.toULong())

/** Color.Unspecified, packed */
val Color.Companion.unset: Long get() = Unspecified.value.toLong()

/** Color.copy(alpha = alpha), packed */
fun Color.Companion.withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color.alpha of a packed color */
fun Color.Companion.alphaOf(color: Long): Float = Color(color.toULong()).alpha
