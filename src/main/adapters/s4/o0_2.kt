// androidx.compose.ui.text.TextStyle
package s4

typealias o0_2 = androidx.compose.ui.text.TextStyle

/** TextStyle's defaults constructor as R8 left it (color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
 *  textDirection, lineHeight, mask): typography.StyleSpec reads it. */
fun o0_2(
    color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textAlign: Int, textDirection: Int,
    lineHeight: Long, mask: Int,
): o0_2 = typography.StyleSpec(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, textDirection, lineHeight, mask)

/** The same, for a caller that holds the color boxed */
fun o0_2(
    color: androidx.compose.ui.graphics.Color, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textAlign: Int, textDirection: Int,
    lineHeight: Long, mask: Int,
): o0_2 = typography.StyleSpec(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, textDirection, lineHeight, mask)
