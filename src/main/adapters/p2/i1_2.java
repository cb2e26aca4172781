// androidx.compose.material3.IconKt.Icon(painter | imageVector, contentDescription, modifier, tint), tint as packed long.
// Java can't name the value-class-mangled JVM method (Icon-ww6aTOc), so it is looked up by its JVM name.
package p2;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Both method handles are resolved during class initialization, so a lookup failure surfaces the
 * first time the class is touched, not at a later draw.
 */
public final class i1_2 {
    private i1_2() {}

    /**
     * Resolves the public static method by its JVM name with an exact signature; only the first
     * parameter type varies. For example, icon(Painter.class) and icon(ImageVector.class) pick two
     * different overloads that share one name.
     */
    private static MethodHandle icon(Class<?> image) {
        try {
            return MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
                    image, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // A LinkageError is an Error, so it leaves the static initializer unwrapped; after
            // that, the JVM fails every later use of this class with NoClassDefFoundError.
            throw new LinkageError("Icon-ww6aTOc", e);
        }
    }

    private static final MethodHandle ICON_PAINTER = icon(Painter.class);
    private static final MethodHandle ICON_VECTOR = icon(ImageVector.class);

    /**
     * Returns rather than throws for unchecked exceptions, so callers can write throw rethrow(t)
     * and the compiler sees the branch end. Errors are thrown at once, and checked throwables are
     * wrapped.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }

    /** Icon(painter, contentDescription, modifier, tint) */
    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // invokeExact needs the call site's static types to match the handle exactly. Used as a
        // statement, the return type is void, matching the handle, and each parameter is declared
        // with the handle's own type.
        try { ICON_PAINTER.invokeExact(painter, contentDescription, modifier, tint, composer, changed, defaults); } catch (Throwable t) { throw rethrow(t); }
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        try { ICON_VECTOR.invokeExact(imageVector, contentDescription, modifier, tint, composer, changed, defaults); } catch (Throwable t) { throw rethrow(t); }
    }
}
