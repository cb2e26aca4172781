// androidx.compose.material3.IconButtonDefaults: a(containerColor, contentColor, composer) = iconButtonColors(containerColor,
// contentColor) with the disabled colors left at their defaults. Java, because the member's JVM name carries the value-class
// suffix (iconButtonColors-ro_MJ88), which Java source can't name.
package p2;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class a1_2 {
    private a1_2() {}

    private static final MethodHandle ICON_BUTTON_COLORS;
    static {
        try {
            ICON_BUTTON_COLORS = MethodHandles.publicLookup().findVirtual(IconButtonDefaults.class, "iconButtonColors-ro_MJ88",
                    MethodType.methodType(IconButtonColors.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** iconButtonColors(containerColor, contentColor); $default 12 leaves disabledContainerColor and disabledContentColor. */
    public static IconButtonColors a(long containerColor, long contentColor, Composer composer) {
        try {
            return (IconButtonColors) ICON_BUTTON_COLORS.invokeExact(IconButtonDefaults.INSTANCE, containerColor, contentColor,
                    0L, 0L, composer, 0, 12);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
