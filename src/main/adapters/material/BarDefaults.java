// androidx.compose.material3.TopAppBarDefaults (height = TopAppBarExpandedHeight in dp, colors = topAppBarColors(container, title))
package material;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class BarDefaults {
    private BarDefaults() {}

    /** TopAppBarDefaults.TopAppBarExpandedHeight (Dp as float) */
    public static final float height;
    static {
        // Dp is an inline class, so the getter's JVM name carries a suffix and is reached through
        // a method handle; invokeExact needs the float cast and the typed receiver to match the
        // handle's type exactly.
        try {
            height = (float) MethodHandles.publicLookup().findVirtual(TopAppBarDefaults.class, "getTopAppBarExpandedHeight-D9Ej5fM",
                    MethodType.methodType(float.class)).invokeExact(TopAppBarDefaults.INSTANCE);
        } catch (Throwable t) {
            // A missing or mismatched getter stops class initialization with this error, so height
            // is never read unset.
            throw new LinkageError("getTopAppBarExpandedHeight-D9Ej5fM", t);
        }
    }

    /** TopAppBarDefaults.topAppBarColors(containerColor, titleContentColor) */
    public static TopAppBarColors colors(long containerColor, long titleContentColor, Composer composer) {
        // The two longs are packed Compose colors; composer is passed because topAppBarColors is a
        // composable call.
        return p2.c7_2.a(containerColor, titleContentColor, composer);
    }
}
