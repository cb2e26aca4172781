// androidx.compose.ui.res.PainterResources_androidKt merged with IntSizeKt (R8-merged; Java because painterResource is @Composable)
package od;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class e_2 {
    private e_2() {}

    /** painterResource(id) */
    public static Painter G(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** IntSize.toSize() on packed values: Size(width.toFloat(), height.toFloat()) as IntSizeKt.toSize does */
    public static long c0(long intSize) {
        return SizeKt.Size((float) (int) (intSize >> 32), (float) (int) intSize);
    }

    /** io.sentry.util.Objects.requireNonNull(obj, message) */
    public static <T> T U(T obj, String message) {
        return io.sentry.util.Objects.requireNonNull(obj, message);
    }
}
