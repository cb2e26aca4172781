// androidx.compose.material3.IconButtonKt.IconButton (the R8-merged p2.b4_2.g under a readable name; same arguments and masks)
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class IconButtons {
    private IconButtons() {}

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void IconButton(Object onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
                                  MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        p2.b4_2.g(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
