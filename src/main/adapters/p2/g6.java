// androidx.compose.material3.TextFieldDefaults.colors(...) as R8 left it: 12 of its 43 colors kept (the others always default);
// the caller's $default mask is the first of the full colors, R8 dropped the second (all default) and the $changed ints (0).
// Java can't name the value-class-mangled JVM method (colors-0hiis_0), so it is looked up by its JVM name.
package p2;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class g6 {
    private g6() {}

    private static final MethodHandle COLORS;
    static {
        try {
            Class<?>[] types = new Class<?>[43 + 8];
            for (int i = 0; i < 43; i++) types[i] = long.class;
            types[10] = TextSelectionColors.class;
            types[43] = Composer.class;
            for (int i = 44; i < 51; i++) types[i] = int.class;
            COLORS = MethodHandles.publicLookup().findVirtual(TextFieldDefaults.class, "colors-0hiis_0",
                    MethodType.methodType(TextFieldColors.class, types));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("colors-0hiis_0", e);
        }
    }

    /** colors(focusedTextColor, unfocusedTextColor, disabledTextColor, focusedContainerColor, unfocusedContainerColor,
     *  disabledContainerColor, errorContainerColor, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor,
     *  errorIndicatorColor, focusedLeadingIconColor) */
    public static TextFieldColors c(long focusedTextColor, long unfocusedTextColor, long disabledTextColor,
                                    long focusedContainerColor, long unfocusedContainerColor, long disabledContainerColor,
                                    long errorContainerColor, long focusedIndicatorColor, long unfocusedIndicatorColor,
                                    long disabledIndicatorColor, long errorIndicatorColor, long focusedLeadingIconColor,
                                    Composer composer, int defaults) {
        Object[] args = new Object[1 + 43 + 8];
        args[0] = TextFieldDefaults.INSTANCE;
        for (int i = 1; i <= 43; i++) args[i] = 0L;
        args[1] = focusedTextColor;
        args[2] = unfocusedTextColor;
        args[3] = disabledTextColor;
        args[1 + 4] = focusedContainerColor;
        args[1 + 5] = unfocusedContainerColor;
        args[1 + 6] = disabledContainerColor;
        args[1 + 7] = errorContainerColor;
        args[1 + 10] = null;
        args[1 + 11] = focusedIndicatorColor;
        args[1 + 12] = unfocusedIndicatorColor;
        args[1 + 13] = disabledIndicatorColor;
        args[1 + 14] = errorIndicatorColor;
        args[1 + 15] = focusedLeadingIconColor;
        args[44] = composer;
        for (int i = 45; i <= 49; i++) args[i] = 0;
        args[50] = defaults;
        args[51] = 0xFFF;
        try {
            return (TextFieldColors) COLORS.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
