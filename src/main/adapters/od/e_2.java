// androidx.compose.ui.res.PainterResources_androidKt (R8-merged; Java because painterResource is @Composable)
package od;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class e_2 {
    private e_2() {}

    /** painterResource(id) */
    public static Painter G(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
