// androidx.compose.ui.res.StringResources_androidKt.stringResource + androidx.compose.ui.unit.TextUnitKt.sp
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Static Java entry points for string resources and sp text units in Compose.
 */
public final class ComposeUtils {
    /**
     * Only static members, so no instances.
     */
    private ComposeUtils() {}

    public static String stringResource(int id, Composer composer) {
        // Needs the current composer, so it runs only inside composition.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** n.sp (TextUnit, packed) */
    public static long sp(int n) {
        // Returns the TextUnit as its packed long. For example, sp(16) gives 16 sp in the form
        // Java sees the value class.
        return TextUnitKt.getSp(n);
    }
}
