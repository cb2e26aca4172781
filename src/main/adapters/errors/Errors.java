// androidx.compose.foundation.internal.InlineClassHelperKt (throwIllegalState = throwIllegalStateException; BringIntoViewRequestPriorityQueue)
package errors;

public final class Errors {
    /**
     * This is a static-only holder and is never instantiated.
     */
    private Errors() {}

    /**
     * It is declared void, so javac does not treat a call as ending the path; callers still need a
     * return or throw after it.
     */
    public static void throwIllegalState(String message) {
        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateException(message);
    }
}
