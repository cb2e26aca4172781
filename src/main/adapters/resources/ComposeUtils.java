// androidx.compose.ui.res.StringResources_androidKt.stringResource (Java because it is @Composable)
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ComposeUtils {
    private ComposeUtils() {}

    /**
     * Must run during composition, with the composer handed to the calling composable.
     */
    public static String stringResource(int id, Composer composer) {
        // Change flags are always passed as 0.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
