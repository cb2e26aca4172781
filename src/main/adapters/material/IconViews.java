// androidx.compose.material3.IconKt.Icon(painter, contentDescription, modifier, tint) (p2.i1_2.a under a readable name)
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class IconViews {
    private IconViews() {}

    /** Icon(painter, contentDescription, modifier, tint) */
    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        p2.i1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
