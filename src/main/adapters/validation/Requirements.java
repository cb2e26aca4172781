// androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException (the weight modifier's
// requirePrecondition: "invalid weight; must be greater than zero")
package validation;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

public final class Requirements {
    private Requirements() {}

    public static void fail(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
