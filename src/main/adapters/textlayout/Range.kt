// androidx.compose.ui.text.TextRange (a value class; the code passes it as its packed Long: start in the high half, end in the low)
package textlayout

import androidx.compose.ui.text.TextRange

typealias Range = TextRange

private fun unpack(packed: Long): TextRange = TextRange((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

/** packedValue */
val TextRange.packed: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

/** collapsed */
fun TextRange.Companion.isCollapsed(packed: Long): Boolean = unpack(packed).collapsed

/** min */
fun TextRange.Companion.min(packed: Long): Int = unpack(packed).min

/** max */
fun TextRange.Companion.max(packed: Long): Int = unpack(packed).max

/** length */
fun TextRange.Companion.length(packed: Long): Int = unpack(packed).length

/** collapsed, for a boxed range */
fun TextRange.Companion.isCollapsed(range: TextRange): Boolean = range.collapsed

/** min, for a boxed range */
fun TextRange.Companion.min(range: TextRange): Int = range.min

/** max, for a boxed range */
fun TextRange.Companion.max(range: TextRange): Int = range.max

/** length, for a boxed range */
fun TextRange.Companion.length(range: TextRange): Int = range.length
