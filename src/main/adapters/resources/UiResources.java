// androidx.compose.ui.res.StringResources_androidKt.stringResource + androidx.compose.ui.unit.TextUnitKt.sp (Java because stringResource is @Composable)
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Java bridge to string resources and sp units for composable code.
 */
public final class UiResources {
    private UiResources() {}

    /** stringResource(id) */
    public static String string(int id, Composer composer) {
        // Change flags are passed as 0; the composer must be the current one.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** n.sp (TextUnit, packed) */
    public static long sp(int n) {
        // Packs n as an sp TextUnit into a long; read it back through TextUnit, not arithmetic.
        return TextUnitKt.getSp(n);
    }
}
