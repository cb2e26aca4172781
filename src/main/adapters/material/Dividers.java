// androidx.compose.material3.DividerKt.HorizontalDivider (the R8-merged p2.b4_2.f under a readable name; Dp as float)
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Dividers {
    private Dividers() {}

    /** HorizontalDivider(modifier, thickness, color) */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        p2.b4_2.f(modifier, thickness, color, composer, changed, defaults);
    }

    /** HorizontalDivider with the thickness in whole dp */
    public static void divider(Modifier modifier, int thickness, long color, Composer composer, int changed, int defaults) {
        p2.b4_2.f(modifier, (float) thickness, color, composer, changed, defaults);
    }
}
