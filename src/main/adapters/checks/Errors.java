// androidx.compose.foundation.layout.internal.InlineClassHelperKt (illegalArgument = throwIllegalArgumentException; RowScope.weight's check)
package checks;

/**
 * Static pass-through that hands a message to Compose foundation-layout's IllegalArgumentException
 * helper.
 */
public final class Errors {
    /**
     * Only static members, so no instances.
     */
    private Errors() {}

    public static void illegalArgument(String message) {
        // The message reaches the helper as given.
        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
