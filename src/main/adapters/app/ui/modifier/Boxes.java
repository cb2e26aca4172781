// androidx.compose.foundation.layout.BoxKt (IconButton = Box(modifier), the content-less Box composable)
package app.ui.modifier;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Boxes {
    private Boxes() {}

    /** Box(modifier) */
    public static void IconButton(Modifier modifier, Composer composer, int changed) {
        // Emits an empty Box that has only the modifier, and passes the caller's Compose change
        // mask on unchanged.
        BoxKt.Box(modifier, composer, changed);
    }
}
