// androidx.compose.ui.res.PainterResources_androidKt (G = painterResource(id, $composer, $changed); R8 moved the composer last)
package painter;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class PainterHelper {
    private PainterHelper() {}

    public static Painter G(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
