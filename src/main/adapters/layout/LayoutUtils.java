// androidx.compose.foundation.layout SpacerKt/PaddingKt under a readable name (spacer = Spacer, padding = padding(all))
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutUtils {
    private LayoutUtils() {}

    /** Spacer(modifier) */
    public static void spacer(Modifier modifier, Composer composer) {
        q1.c_2.c(modifier, composer);
    }

    /** Modifier.padding(all) */
    public static Modifier padding(Modifier modifier, float all) {
        return q1.c_2.q(modifier, all);
    }
}
