// androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags
package compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static Java wrapper that passes changed flags through t2.s_2.D.
 */
public final class ComposerUtils {
    /**
     * Only static members, so no instances.
     */
    private ComposerUtils() {}

    /** RecomposeScopeImplKt.updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        // Returns exactly what t2.s_2.D gives for flags, with nothing added here.
        return t2.s_2.D(flags);
    }
}
