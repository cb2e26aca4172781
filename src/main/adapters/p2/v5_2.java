// androidx.compose.material3.SurfaceKt.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
// border, content) as R8 left it: border was dropped (always null; the caller's $default has its bit set).
// Java can't name the value-class-mangled JVM method (Surface-T9BRK9s), so it is looked up by its JVM name.
package p2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

public final class v5_2 {
    private v5_2() {}

    private static final MethodHandle SURFACE;
    static {
        try {
            SURFACE = MethodHandles.publicLookup().findStatic(SurfaceKt.class, "Surface-T9BRK9s", MethodType.methodType(void.class,
                    Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class,
                    Function2.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Surface-T9BRK9s", e);
        }
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content) */
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
                         float shadowElevation, Function2 content, Composer composer, int changed, int defaults) {
        try {
            SURFACE.invokeExact(modifier, shape, color, contentColor, tonalElevation, shadowElevation, (BorderStroke) null,
                    content, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
