// androidx.compose.ui.ComposedModifierKt (materializeModifier is @PublishedApi internal, so this adapter is Java)
package h3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    /** c(modifier, composer) = materializeModifier(composer, modifier) */
    public static Modifier c(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
