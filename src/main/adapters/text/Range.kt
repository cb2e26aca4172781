// androidx.compose.ui.text.TextRange (a value class; the code passes it as its packed Long: start in the high half, end in the low)
package text

import androidx.compose.ui.text.TextRange

typealias Range = TextRange

/** collapsed: start == end */
fun TextRange.Companion.isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == (packed and 0xffffffffL).toInt()

/** collapsed, for a boxed range */
fun TextRange.Companion.isCollapsed(range: TextRange): Boolean = range.collapsed

/** TextRange(packedValue) as the decompiled code boxes it: where the value is already a TextRange, the range itself */
fun Range(range: TextRange): TextRange = range
