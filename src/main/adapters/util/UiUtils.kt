// androidx.compose.ui.res.PainterResources_androidKt.painterResource(id) under an invented name (R8 moved the composer last);
// hands the compiled call on to od.e_2.G (Java, passes the composer)
package util

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object UiUtils {
    /** painterResource(id) */
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter = od.e_2.G(id, changed, composer)
}
