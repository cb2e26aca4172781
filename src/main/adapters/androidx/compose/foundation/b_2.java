// androidx.compose.foundation.ClickableKt (d = clickable$default, c = clickable with defaults, a = clickable with indication);
// R8 dropped the always-null onClickLabel/role/interactionSource arguments. Java can't name the mangled JVM methods
// (clickable-oSLSa3U ...), so they are looked up by their JVM name.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;

/**
 * Calls two Compose clickable functions whose JVM names are mangled. Both are looked up once as
 * public method handles in the static initializer and called with invokeExact. d calls the
 * default-argument variant with a mask from the caller, and c builds on d with a fixed mask. a
 * calls the indication variant directly. The handles are shared by every call and never change
 * after class initialization.
 */
@SuppressWarnings("rawtypes")
public final class b_2 {
    private b_2() {}

    /**
     * Handle to the default-argument variant: its trailing int is the default mask, and its
     * trailing Object is always passed as null.
     */
    private static final MethodHandle CLICKABLE_DEFAULT;
    private static final MethodHandle CLICKABLE_INDICATION;
    static {
        try {
            CLICKABLE_DEFAULT = MethodHandles.publicLookup().findStatic(ClickableKt.class, "clickable-oSLSa3U$default",
                    MethodType.methodType(Modifier.class, Modifier.class, boolean.class, String.class, Role.class,
                            MutableInteractionSource.class, Function0.class, int.class, Object.class));
            CLICKABLE_INDICATION = MethodHandles.publicLookup().findStatic(ClickableKt.class, "clickable-O2vRcR0",
                    MethodType.methodType(Modifier.class, Modifier.class, MutableInteractionSource.class, Indication.class,
                            boolean.class, String.class, Role.class, Function0.class));
        } catch (ReflectiveOperationException e) {
            // If either method is missing, class initialization fails with this error, and no
            // method of b_2 can run after that.
            throw new LinkageError("ClickableKt", e);
        }
    }

    /**
     * Turns whatever invokeExact threw into something callers can throw unchecked. Runtime
     * exceptions come back as they are, errors are rethrown here, and checked exceptions are
     * wrapped.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }

    /** Modifier.clickable(enabled, onClickLabel, role, interactionSource, onClick) with $default mask; label/role/source are null */
    public static Modifier d(int mask, Modifier modifier, MutableInteractionSource interactionSource, Object onClick, boolean enabled) {
        try {
            // invokeExact requires the call's static types to match the handle type exactly, hence
            // the casts on the nulls, onClick and the result. Without them it throws
            // WrongMethodTypeException.
            return (Modifier) CLICKABLE_DEFAULT.invokeExact(modifier, enabled, (String) null, (Role) null, interactionSource, (Function0) onClick, mask, (Object) null);
        } catch (Throwable t) { throw rethrow(t); }
    }

    /** Modifier.clickable(onClick) */
    public static Modifier c(Modifier modifier, Object onClick) {
        // Mask 15 is binary 1111, so enabled, onClickLabel, role and interactionSource take their
        // defaults. The true and null passed here are ignored, and only onClick is used.
        return d(15, modifier, null, onClick, true);
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role = null, onClick) */
    public static Modifier a(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled,
                             String onClickLabel, Object onClick) {
        try {
            // Role is passed as null; every other argument goes through unchanged.
            return (Modifier) CLICKABLE_INDICATION.invokeExact(modifier, interactionSource, indication, enabled, onClickLabel, (Role) null, (Function0) onClick);
        } catch (Throwable t) { throw rethrow(t); }
    }
}
