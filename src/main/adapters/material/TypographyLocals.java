// androidx.compose.material3.TypographyKt.LocalTypography under a readable name (p2.g7_2)
package material;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Holds no state beyond one static field and cannot be instantiated.
 */
public final class TypographyLocals {
    private TypographyLocals() {}

    /**
     * Holds the very object p2.g7_2.a holds, read once at class initialization, so reading or
     * providing either is the same.
     */
    public static final ProvidableCompositionLocal<Typography> a = p2.g7_2.a;
}
