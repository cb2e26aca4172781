// androidx.compose.material3.ButtonDefaults (a = INSTANCE, a(...) = buttonColors, d(...) = outlinedButtonColors; colors as packed long).
// Java can't name the value-class-mangled JVM methods (buttonColors-ro_MJ88 ...), so they are looked up by their JVM name.
package p2;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Static helpers that reach both button color calls through method handles resolved once, when
 * this class initializes.
 */
public final class y_2 {
    private y_2() {}

    /** ButtonDefaults */
    public static final ButtonDefaults a = ButtonDefaults.INSTANCE;

    /**
     * Resolves a public ButtonDefaults instance method taking four long colors, a Composer and two
     * ints; findVirtual puts the receiver first in the handle type.
     */
    private static MethodHandle colors(String name) {
        try {
            return MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, name, MethodType.methodType(ButtonColors.class,
                    long.class, long.class, long.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // Thrown during static initialization, so a missing name fails y_2 itself, and later
            // uses get NoClassDefFoundError.
            throw new LinkageError(name, e);
        }
    }

    /**
     * Both names share one method type, so the same lookup serves them.
     */
    private static final MethodHandle BUTTON_COLORS = colors("buttonColors-ro_MJ88");
    private static final MethodHandle OUTLINED_BUTTON_COLORS = colors("outlinedButtonColors-ro_MJ88");

    /**
     * Returned rather than thrown so callers write throw rethrow(t); Errors are thrown directly
     * and checked throwables are wrapped.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    public static ButtonColors a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
                                 Composer composer, int defaults) {
        // invokeExact needs the exact handle type at the call site, hence INSTANCE first, the
        // ButtonColors cast and int literals; changed goes in as 0 and defaults fills the final
        // int.
        try {
            return (ButtonColors) BUTTON_COLORS.invokeExact(ButtonDefaults.INSTANCE, containerColor, contentColor,
                    disabledContainerColor, disabledContentColor, composer, 0, defaults);
        } catch (Throwable t) { throw rethrow(t); }
    }

    /** ButtonDefaults.outlinedButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    public static ButtonColors d(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
                                 Composer composer, int changed) {
        // Same shape as a, except the caller's changed fills the first int and the final int is 0.
        try {
            return (ButtonColors) OUTLINED_BUTTON_COLORS.invokeExact(ButtonDefaults.INSTANCE, containerColor, contentColor,
                    disabledContainerColor, disabledContentColor, composer, changed, 0);
        } catch (Throwable t) { throw rethrow(t); }
    }
}
