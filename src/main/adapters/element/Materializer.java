// androidx.compose.ui.ComposedModifierKt.materializeModifier (@PublishedApi internal, so this adapter is Java)
package element;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class Materializer {
    /**
     * There are no instances; the class only holds the static helper.
     */
    private Materializer() {}

    public static Modifier materialize(Modifier modifier, Composer composer) {
        // This swaps the argument order: the library takes the composer first, while callers here
        // pass the modifier first.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
