// androidx.compose.material3 CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) under the
// invented name Indicators: hands on to p2.w3_2.
package design;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import p2.w3_2;

public final class Indicators {
    private Indicators() {}

    public static void progress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                                Composer composer, int changed, int defaults) {
        w3_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
