// androidx.compose.foundation.layout.BoxKt (a = Box(modifier), d = maybeCachedBoxMeasurePolicy)
package q1;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Static Java entry points for two Box members.
 */
public final class n_2 {
    private n_2() {}

    /** Box(modifier) */
    public static void a(Modifier modifier, Composer composer, int changed) {
        // Overload without content: it lays out an empty box sized only by modifier.
        BoxKt.Box(modifier, composer, changed);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        // Not composable, so it needs no composer; propagateMinConstraints passes the Box's
        // minimum constraints on to its children.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
