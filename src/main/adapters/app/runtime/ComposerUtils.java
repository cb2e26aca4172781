// androidx.compose.runtime helpers: updateChangedFlags, mutableStateOf, derivedStateOf
package app.runtime;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gives Java callers typed static entry points, and each one hands the call on to a member of
 * t2.s_2 and returns its result unchanged.
 */
public final class ComposerUtils {
    private ComposerUtils() {}

    /** RecomposeScopeImplKt.updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        // The flags go in and come back as an int, with no other state involved.
        return t2.s_2.D(flags);
    }

    /** mutableStateOf(value) */
    public static <T> androidx.compose.runtime.MutableState<T> mutableStateOf(T value) {
        // The generic signature keeps T, so callers get a MutableState<T> without casts.
        return t2.s_2.u(value);
    }

    /** derivedStateOf(calculation) */
    public static <T> androidx.compose.runtime.State<T> derivedStateOf(kotlin.jvm.functions.Function0<? extends T> calculation) {
        // The calculation is passed on as given, and the result's type follows the calculation's
        // T.
        return t2.s_2.o(calculation);
    }
}
