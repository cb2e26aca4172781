// androidx.compose.ui.text.TextRangeKt (TextRange(start, end), returned as the packed Long the code passes around)
package s4

import androidx.compose.ui.text.TextRange

object e0_2 {
    /** TextRange(start, end) */
    @JvmStatic fun b(start: Int, end: Int): Long = TextRange(start, end).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL) }
}
