// androidx.compose.material3.TypographyKt (a = LocalTypography)
package p2;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Holds only the static field a, read once from TypographyKt when the class is first initialized.
 */
public final class g7_2 {
    private g7_2() {}

    /** LocalTypography */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
