// androidx.compose.runtime helpers: updateChangedFlags, Updater.set(compositeKeyHash)
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Updaters {
    /**
     * Private constructor, because only the static methods are meant for use.
     */
    private Updaters() {}

    /** RecomposeScopeImplKt.updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        // Passes flags to t2.s_2.D and returns its int without checking or changing it.
        return t2.s_2.D(flags);
    }

    /** Updater.set(compositeKeyHash, block) */
    public static <T> void setCompositeKeyHash(Composer composer, int hash, Function2<? super T, ? super Integer, Unit> block) {
        // Same forwarding as NodeUpdates.updateHash, to t2.s_2.s.
        t2.s_2.s(composer, hash, block);
    }
}
