// androidx.compose.ui.draw.ClipKt (R8 name l3.g_2): a(modifier, shape) = Modifier.clip(shape)
package l3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object g_2 {
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
