// fail = Compose ui InlineClassHelperKt.throwIllegalStateException; checkNotNull = Guava Preconditions.checkNotNull(T, Object)
package checks;

/**
 * Static pass-throughs to Compose's IllegalStateException helper and Guava's checkNotNull.
 */
public final class Checks {
    /**
     * Only static members, so no instances.
     */
    private Checks() {}

    /**
     * Hands the message to the Compose helper as given.
     */
    public static void fail(String message) {
        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException(message);
    }

    /**
     * Returns reference when it is non-null, and otherwise throws NullPointerException.
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return com.google.common.base.Preconditions.checkNotNull(reference, errorMessage);
    }
}
