// androidx.compose.foundation.layout PaddingKt + SpacerKt + WindowInsetsPadding_androidKt, R8-merged (Dp as float).
// Java can't name the value-class-mangled JVM methods (padding-3ABfNKs ...), so they are looked up by their JVM name.
package q1;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Layout helpers for Java; padding goes through handles resolved when the class initializes, and
 * everything else calls the library directly.
 */
public final class c_2 {
    private c_2() {}

    /**
     * Finds a public static PaddingKt function returning Modifier with the given parameter types;
     * a wrong name or parameter list fails class initialization.
     */
    private static MethodHandle fn(String name, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(PaddingKt.class, name, MethodType.methodType(Modifier.class, params));
        } catch (ReflectiveOperationException e) {
            // LinkageError is an Error, so it leaves the static initializer unwrapped, and later
            // uses of c_2 get NoClassDefFoundError.
            throw new LinkageError(name, e);
        }
    }

    private static final MethodHandle PADDING_ALL = fn("padding-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle PADDING_HV = fn("padding-VpY3zN4", Modifier.class, float.class, float.class);
    /**
     * The $default forms add an int mask and a trailing Object; each set bit makes that parameter,
     * counted from the first Dp, take its default value.
     */
    private static final MethodHandle PADDING_HV_DEFAULT = fn("padding-VpY3zN4$default", Modifier.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle PADDING_STEB = fn("padding-qDBjuR0", Modifier.class, float.class, float.class, float.class, float.class);
    private static final MethodHandle PADDING_STEB_DEFAULT = fn("padding-qDBjuR0$default", Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class);

    /**
     * Returned so callers write throw rethrow(t); Errors are thrown directly and checked
     * throwables are wrapped.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }

    /** Spacer(modifier) */
    public static void c(Modifier modifier, Composer composer) {
        // changed is fixed at 0, giving Compose no stability hints about modifier.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Modifier.padding(all) */
    public static Modifier q(Modifier modifier, float all) {
        // The (Modifier) cast and the float argument keep the call-site type identical to the
        // handle's, as invokeExact demands; otherwise it throws WrongMethodTypeException.
        try { return (Modifier) PADDING_ALL.invokeExact(modifier, all); } catch (Throwable t) { throw rethrow(t); }
    }

    /** Modifier.padding(all) with a whole-dp value */
    public static Modifier q(Modifier modifier, int all) {
        // Widens a whole dp count, e.g. 16 to 16.0f.
        return q(modifier, (float) all);
    }

    /** Modifier.padding(horizontal, vertical) */
    public static Modifier r(Modifier modifier, float horizontal, float vertical) {
        try { return (Modifier) PADDING_HV.invokeExact(modifier, horizontal, vertical); } catch (Throwable t) { throw rethrow(t); }
    }

    /** Modifier.padding(horizontal, vertical) with $default mask */
    public static Modifier s(Modifier modifier, float horizontal, float vertical, int mask) {
        // Without the (Object) cast, null would be typed Void and invokeExact would reject the
        // call.
        try { return (Modifier) PADDING_HV_DEFAULT.invokeExact(modifier, horizontal, vertical, mask, (Object) null); } catch (Throwable t) { throw rethrow(t); }
    }

    /** Modifier.padding(horizontal, vertical) with $default mask and a whole-dp vertical value */
    public static Modifier s(Modifier modifier, float horizontal, int vertical, int mask) {
        // Widens only vertical, e.g. 4 to 4.0f; the mask passes through unchanged.
        return s(modifier, horizontal, (float) vertical, mask);
    }

    /** Modifier.padding(start, top, end, bottom) */
    public static Modifier t(Modifier modifier, float start, float top, float end, float bottom) {
        try { return (Modifier) PADDING_STEB.invokeExact(modifier, start, top, end, bottom); } catch (Throwable t) { throw rethrow(t); }
    }

    /** Modifier.padding(start, top, end, bottom) with $default mask */
    public static Modifier u(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        // Example: u(m, 0f, 8f, 0f, 0f, 13) sets only top, since 13 is 0b1101 and marks start, end
        // and bottom as defaulted.
        try { return (Modifier) PADDING_STEB_DEFAULT.invokeExact(modifier, start, top, end, bottom, mask, (Object) null); } catch (Throwable t) { throw rethrow(t); }
    }

    /** Modifier.imePadding() */
    public static Modifier k(Modifier modifier) {
        // Adds padding for the IME window insets; it is called directly, so no handle is needed.
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }

    /** PaddingValues.calculateStartPadding(layoutDirection) */
    public static float g(PaddingValues padding, LayoutDirection layoutDirection) {
        // Start follows layout direction: the left value under Ltr, the right value under Rtl.
        return PaddingKt.calculateStartPadding(padding, layoutDirection);
    }

    /** PaddingValues.calculateEndPadding(layoutDirection) */
    public static float f(PaddingValues padding, LayoutDirection layoutDirection) {
        // Mirror of g: right under Ltr, left under Rtl.
        return PaddingKt.calculateEndPadding(padding, layoutDirection);
    }
}
