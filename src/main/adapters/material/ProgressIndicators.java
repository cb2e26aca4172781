// androidx.compose.material3 CircularProgressIndicator under the invented name ProgressIndicators: hands on to p2.w3_2.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import p2.w3_2;

public final class ProgressIndicators {
    private ProgressIndicators() {}

    /**
     * Passes every argument to w3_2.a as given; the last two ints are the caller's composition
     * change and default flags, and strokeWidth is a dp value held as float.
     */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                         Composer composer, int changed, int defaults) {
        w3_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /**
     * Takes the stroke width in whole dp and widens it to float, so 3 becomes 3.0f, before making
     * the same call.
     */
    public static void a(Modifier modifier, long color, int strokeWidth, long trackColor, int strokeCap, float gapSize,
                         Composer composer, int changed, int defaults) {
        w3_2.a(modifier, color, (float) strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
