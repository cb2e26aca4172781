// androidx.compose.ui.graphics.Paint: L(color) = the color setter, with the color packed (Color.value)
package drawing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

fun Paint.L(color: Long) {
    this.color = Color(color.toULong())
}
