// androidx.compose.material3.TopAppBarDefaults.topAppBarColors(containerColor, titleContentColor) as R8 left it (the other colors
// and the changed/$default ints were constant). Java can't name the mangled topAppBarColors-5tl4gsc, so it is looked up.
package p2;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class c7_2 {
    private c7_2() {}

    private static final MethodHandle TOP_APP_BAR_COLORS;
    static {
        try {
            TOP_APP_BAR_COLORS = MethodHandles.publicLookup().findVirtual(TopAppBarDefaults.class, "topAppBarColors-5tl4gsc",
                    MethodType.methodType(TopAppBarColors.class, long.class, long.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("topAppBarColors-5tl4gsc", e);
        }
    }

    /** $default mask: scrolledContainerColor, navigationIconContentColor, actionIconContentColor, subtitleContentColor */
    private static final int DEFAULTS = 2 | 4 | 16 | 32;

    /** TopAppBarDefaults.topAppBarColors(containerColor, titleContentColor) */
    public static TopAppBarColors a(long containerColor, long titleContentColor, Composer composer) {
        try {
            return (TopAppBarColors) TOP_APP_BAR_COLORS.invokeExact(TopAppBarDefaults.INSTANCE, containerColor, 0L, 0L, titleContentColor,
                    0L, 0L, composer, 0, DEFAULTS);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
