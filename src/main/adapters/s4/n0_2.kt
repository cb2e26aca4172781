// androidx.compose.ui.text.TextRange (the code passes it as its packed Long value: start in the high half, end in the low)
package s4

import androidx.compose.ui.text.TextRange

typealias n0_2 = TextRange

private fun range(packed: Long): TextRange = TextRange((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

/** packedValue */
val TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

/** TextRange.equals(a, b) on packed values */
fun TextRange.Companion.c(first: Long, second: Long): Boolean = range(first) == range(second)

/** collapsed */
fun TextRange.Companion.d(packed: Long): Boolean = range(packed).collapsed

/** max */
fun TextRange.Companion.f(packed: Long): Int = range(packed).max

/** min */
fun TextRange.Companion.g(packed: Long): Int = range(packed).min

/** reversed */
fun TextRange.Companion.h(packed: Long): Boolean = range(packed).reversed

/** toString() */
fun TextRange.Companion.i(packed: Long): String = range(packed).toString()
