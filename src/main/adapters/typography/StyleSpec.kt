// androidx.compose.ui.text.TextStyle: its defaults constructor as R8 left it (color, fontSize, fontWeight, fontFamily,
// letterSpacing, textAlign, textDirection, lineHeight, mask); a set mask bit takes TextStyle's default for that parameter.
package typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

private fun Int.given(bit: Int): Boolean = this and (1 shl bit) == 0

fun StyleSpec(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textAlign: Int, textDirection: Int, lineHeight: Long, mask: Int,
): TextStyle = TextStyle(
    color = if (mask.given(0)) Color(color.toULong()) else Color.Unspecified,
    fontSize = if (mask.given(1)) unit(fontSize) else TextUnit.Unspecified,
    fontWeight = if (mask.given(2)) fontWeight else null,
    fontFamily = if (mask.given(5)) fontFamily else null,
    letterSpacing = if (mask.given(7)) unit(letterSpacing) else TextUnit.Unspecified,
    textAlign = if (mask.given(15)) align(textAlign) else TextAlign.Unspecified,
    textDirection = if (mask.given(16)) direction(textDirection) else TextDirection.Unspecified,
    lineHeight = if (mask.given(17)) unit(lineHeight) else TextUnit.Unspecified,
)

/** The same, for a caller that holds the color boxed */
fun StyleSpec(
    color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textAlign: Int, textDirection: Int, lineHeight: Long, mask: Int,
): TextStyle = StyleSpec(
    color.value.toLong(), fontSize, fontWeight, fontFamily, letterSpacing, textAlign, textDirection, lineHeight, mask,
)

/** TextAlign's value: Left 1, Right 2, Center 3, Justify 4, Start 5, End 6 */
private fun align(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center
    4 -> TextAlign.Justify; 5 -> TextAlign.Start; 6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** TextDirection's value: Ltr 1, Rtl 2, Content 3, ContentOrLtr 4, ContentOrRtl 5 */
private fun direction(value: Int): TextDirection = when (value) {
    1 -> TextDirection.Ltr; 2 -> TextDirection.Rtl; 3 -> TextDirection.Content
    4 -> TextDirection.ContentOrLtr; 5 -> TextDirection.ContentOrRtl
    else -> TextDirection.Unspecified
}

/** TextUnit's packed value: the unit type (1 sp, 2 em, 0 unspecified) in the high half, the Float bits in the low */
private fun unit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}
