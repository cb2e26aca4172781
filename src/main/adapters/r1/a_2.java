// androidx.compose.foundation.layout.internal.InlineClassHelperKt (a = throwIllegalArgumentException)
package r1;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

/**
 * Static holder for a Compose helper that throws IllegalArgumentException.
 */
public final class a_2 {
    private a_2() {}

    /** throwIllegalArgumentException(message) */
    public static void a(String message) {
        // Always throws, so code after this call never runs.
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
