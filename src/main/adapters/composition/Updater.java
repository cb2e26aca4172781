// androidx.compose.runtime.Updater (set, set(Int), reconcile)
package composition;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static Java forwards for update blocks. Each method hands its arguments to a member of t2.s_2
 * and returns nothing.
 */
public final class Updater {
    /**
     * Only static members, so no instances.
     */
    private Updater() {}

    /** Updater.set(value, block) */
    public static <T, V> void update(V value, Composer composer, Function2<? super T, ? super V, Unit> block) {
        // The arguments go to t2.s_2.A in the same order: value, composer, block.
        t2.s_2.A(value, composer, block);
    }

    /** Updater.set(compositeKeyHash, block) */
    public static <T> void updateHash(Composer composer, int hash, Function2<? super T, ? super Integer, Unit> block) {
        // Here composer comes before hash, unlike update, where the value leads.
        t2.s_2.s(composer, hash, block);
    }

    /** Updater.reconcile(block) */
    public static <T> void updateWith(Composer composer, Function1<? super T, Unit> block) {
        // The composer and the one-argument block go to t2.s_2.w unchanged.
        t2.s_2.w(composer, block);
    }
}
