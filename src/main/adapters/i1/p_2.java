// androidx.compose.foundation BackgroundKt, BorderKt, BorderStrokeKt, CanvasKt, ImageKt, ScrollKt, R8-merged (Dp as float, colors as packed long).
// Java can't name the value-class-mangled JVM methods (background-bw27NRU ...), so they are looked up by their JVM name.
package i1;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Static Java-callable routes to Compose foundation functions. Three of them target functions
 * whose value-class parameters give them hyphenated JVM names that Java source cannot spell, so
 * those calls go through method handles.
 */
public final class p_2 {
    private p_2() {}

    /**
     * Looks up a public static method by its exact JVM name and signature. A failed lookup becomes
     * a LinkageError named after the method. Because the handles below are built in static
     * initializers, that error surfaces when p_2 is first used.
     */
    private static MethodHandle fn(Class<?> owner, String name, Class<?> returns, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returns, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    /**
     * Dp and Color are value classes, so these signatures use float for widths and long for packed
     * colors. invokeExact demands exactly these types.
     */
    private static final MethodHandle BACKGROUND = fn(BackgroundKt.class, "background-bw27NRU", Modifier.class, Modifier.class, long.class, Shape.class);
    private static final MethodHandle BORDER = fn(BorderKt.class, "border-xT4_qwU", Modifier.class, Modifier.class, float.class, long.class, Shape.class);
    private static final MethodHandle BORDER_STROKE = fn(BorderStrokeKt.class, "BorderStroke-cXLIe8U", BorderStroke.class, float.class, long.class);

    /**
     * Callers write throw rethrow(t). Runtime exceptions come back unchanged, errors are thrown
     * from here, and any checked throwable is wrapped in a RuntimeException.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }

    /** Modifier.background(color, shape) */
    public static Modifier f(Modifier modifier, long color, Shape shape) {
        // The Modifier cast and the long and Shape arguments make the call-site type match
        // BACKGROUND exactly. Any mismatch throws WrongMethodTypeException.
        try { return (Modifier) BACKGROUND.invokeExact(modifier, color, shape); } catch (Throwable t) { throw rethrow(t); }
    }

    /** Modifier.border(width, color, shape) */
    public static Modifier g(Modifier modifier, float width, long color, Shape shape) {
        try { return (Modifier) BORDER.invokeExact(modifier, width, color, shape); } catch (Throwable t) { throw rethrow(t); }
    }

    /** Modifier.border(width, color, shape) with a whole-dp width */
    public static Modifier g(Modifier modifier, int width, long color, Shape shape) {
        // Widens the int width to float and reuses the float overload; for example, 2 becomes
        // 2.0f.
        return g(modifier, (float) width, color, shape);
    }

    /** BorderStroke(width, color) */
    public static BorderStroke a(float width, long color) {
        try { return (BorderStroke) BORDER_STROKE.invokeExact(width, color); } catch (Throwable t) { throw rethrow(t); }
    }

    /** Canvas(modifier, onDraw) */
    @SuppressWarnings("unchecked")
    public static void b(Modifier modifier, Function1<? super DrawScope, ?> onDraw, Composer composer, int changed) {
        // The cast only changes the compile-time lambda type; the same function object reaches
        // Canvas.
        CanvasKt.Canvas(modifier, (Function1<? super DrawScope, Unit>) onDraw, composer, changed);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void c(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
                         float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** rememberScrollState() */
    public static ScrollState k(Composer composer) {
        // rememberScrollState keeps the state in the composition, so recompositions of the caller
        // get the same ScrollState, starting at position 0.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state) */
    public static Modifier n(Modifier modifier, ScrollState state) {
        // Turns scrolling on, passes a null fling behavior so the library uses its default, and
        // leaves reverseScrolling off.
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
