// androidx.compose.ui.layout.LayoutKt.Layout(modifier, measurePolicy) (the no-content overload; @Composable, so Java)
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SimpleLayouts {
    private SimpleLayouts() {}

    /** measurePolicy is a MeasurePolicy the callers hold untyped. */
    public static void layout(Modifier modifier, Object measurePolicy, Composer composer, int changed) {
        LayoutKt.Layout(modifier, (MeasurePolicy) measurePolicy, composer, changed, 0);
    }
}
