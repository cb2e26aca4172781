// androidx.compose.foundation.layout PaddingKt/SpacerKt (the R8-merged q1.c_2 under a readable name: q = padding(all), c = Spacer)
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutHelpers {
    private LayoutHelpers() {}

    /** Modifier.padding(all) */
    public static Modifier q(Modifier modifier, float all) {
        return q1.c_2.q(modifier, all);
    }

    /** Modifier.padding(all) with a whole-dp value */
    public static Modifier q(Modifier modifier, int all) {
        return q1.c_2.q(modifier, (float) all);
    }

    /** Spacer(modifier) */
    public static void c(Modifier modifier, Composer composer) {
        q1.c_2.c(modifier, composer);
    }
}
