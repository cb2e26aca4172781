// androidx.compose.ui.text: TextLayoutResult.pathForRange(start, end) = getPathForRange(start, end);
// TextStyle.color() = its color, packed (Color.value; 16 is Color.Unspecified)
package textlayout

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

fun TextLayoutResult.pathForRange(start: Int, end: Int): Path = getPathForRange(start, end)

fun TextStyle.color(): Long = color.value.toLong()
