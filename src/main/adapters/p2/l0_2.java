// androidx.compose.material3.ColorSchemeKt (a = LocalColorScheme, d = ColorScheme.fromToken, colors as packed long)
package p2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Exposes the color-scheme composition local as a static field and wraps one static helper. The
 * class is never instantiated.
 */
public final class l0_2 {
    private l0_2() {}

    /** LocalColorScheme */
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    /** ColorScheme.fromToken(token) */
    public static long d(ColorScheme scheme, ColorSchemeKeyTokens token) {
        // Delegates straight to ColorSchemeKt.fromToken. The color comes back as a long, the form
        // Java sees for a Color value.
        return ColorSchemeKt.fromToken(scheme, token);
    }
}
