// androidx.compose.ui.res.PainterResources_androidKt.painterResource(id) under an invented name (R8 moved the composer last);
// hands the compiled call on to od.e_2.G (Java, passes the composer)
package painting

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object PainterResources {
    /** painterResource(id) */
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = od.e_2.G(id, changed, composer)
}
