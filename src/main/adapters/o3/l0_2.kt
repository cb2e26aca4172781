// androidx.compose.ui.graphics.Shadow: l0_2(color, offset, blurRadius) with packed color and offset; d = Shadow.Companion
package o3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

typealias l0_2 = Shadow

/** Shadow(color, offset, blurRadius) */
fun l0_2(color: Long, offset: Long, blurRadius: Float): Shadow = Shadow(Color(color.toULong()), Offset(offset), blurRadius)

/** Shadow.Companion */
val Shadow.Companion.d: Shadow.Companion get() = this
