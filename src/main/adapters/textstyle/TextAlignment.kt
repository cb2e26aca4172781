// androidx.compose.ui.text.style.TextAlign (value class, internal constructor: TextAlignment(v) picks the constant with value v)
package textstyle

import androidx.compose.ui.text.style.TextAlign

fun TextAlignment(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    Int.MIN_VALUE -> TextAlign.Unspecified
    else -> throw IllegalArgumentException("TextAlign $value")
}
