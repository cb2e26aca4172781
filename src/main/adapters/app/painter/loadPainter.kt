// androidx.compose.ui.res.PainterResources_androidKt.painterResource(id) under a readable name; R8 moved the composer last;
// hands the compiled call on to od.e_2.G (Java, passes the composer)
package app.painter

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource(id) */
fun loadPainter(id: Int, changed: Int, composer: Composer): Painter = od.e_2.G(id, changed, composer)
