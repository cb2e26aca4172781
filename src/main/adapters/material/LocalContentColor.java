// androidx.compose.material3.ColorSchemeKt.LocalColorScheme (its readers cast the value to ColorScheme), under three spellings
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Despite the class name, each field here is the color scheme local, not a content color.
 */
public final class LocalContentColor {
    private LocalContentColor() {}

    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
    /**
     * LOCAL and current are two more names for the same local, so every spelling reads the same
     * value.
     */
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL = a;
    public static final ProvidableCompositionLocal<ColorScheme> current = a;
}
