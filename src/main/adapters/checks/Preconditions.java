// androidx.compose.foundation.internal.InlineClassHelperKt (fail = throwIllegalStateException; ContextMenuScope.item's label check)
package checks;

/**
 * Static pass-throughs to two Compose foundation helpers, one for illegal state and one for
 * illegal arguments.
 */
public final class Preconditions {
    /**
     * Only static members, so no instances.
     */
    private Preconditions() {}

    public static void fail(String message) {
        // The message reaches the helper as given.
        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateException(message);
    }

    /** androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException (Modifier.weight's check) */
    public static void throwIllegalArgument(String message) {
        // This is the same helper that Errors.illegalArgument calls.
        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
