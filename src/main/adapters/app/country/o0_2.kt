// androidx.compose.ui.text.TextStyle.copy-p1EtxEg$default as R8 left it for its caller (SearchResults): the style, nine
// kept parameters and copy's 24-bit $default mask. Only the first kept parameter is identified (color, copy's first);
// the caller gives color alone and leaves every other bit of the mask set (default).
package app.country

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object o0_2 {
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, p2: Long, p3: Any?, p4: Any?, p5: Long, p6: Long, p7: Any?, p8: Any?, mask: Int,
    ): TextStyle {
        require(mask or 1 == 0xFFFFFF) { "o0_2.a: only the color parameter is known" }
        return if (mask and 1 == 0) style.copy(color = Color(color.toULong())) else style
    }
}
