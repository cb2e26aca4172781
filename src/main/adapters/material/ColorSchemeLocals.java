// androidx.compose.material3.ColorSchemeKt.LocalColorScheme under a readable name (p2.l0_2.a)
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeLocals {
    private ColorSchemeLocals() {}

    /**
     * The composition local that holds the current color scheme; read it during composition to get
     * the theme's colors.
     */
    public static final ProvidableCompositionLocal<ColorScheme> a = p2.l0_2.a;
}
