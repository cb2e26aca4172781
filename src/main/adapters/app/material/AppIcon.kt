// androidx.compose.material3.IconKt.Icon(painter, contentDescription, modifier, tint) under a readable name; hands the compiled
// call on to p2.i1_2.a (Java, passes the composer)
package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Icon(painter, contentDescription, modifier, tint) */
fun AppIcon(
    painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int,
) = p2.i1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
