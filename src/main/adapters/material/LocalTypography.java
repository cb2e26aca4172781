// androidx.compose.material3.TypographyKt.LocalTypography under a readable name (p2.g7_2)
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalTypography {
    private LocalTypography() {}

    /**
     * The composition local for the current Typography, fetched once when the class loads; read it
     * during composition to get the theme's text styles.
     */
    public static final ProvidableCompositionLocal<Typography> LOCAL = TypographyKt.getLocalTypography();
}
