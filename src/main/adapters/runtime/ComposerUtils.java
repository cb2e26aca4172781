// androidx.compose.runtime helpers (Updater.set/reconcile, updateChangedFlags, LaunchedEffect) under an invented name
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static Java entry points that each forward straight to one call with the same arguments. Several
 * names share a body, such as update, setNodeValue, set and A, so a change to one target must be
 * made to every name in its group.
 */
public final class ComposerUtils {
    private ComposerUtils() {}

    /** RecomposeScopeImplKt.updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        // Returns the forwarded result unchanged; no flags are masked or shifted here.
        return t2.s_2.D(flags);
    }

    /** Updater.set(value, block) */
    public static <T, V> void update(V value, Composer composer, Function2<? super T, ? super V, Unit> block) {
        // Value comes first and the composer second here, whereas the hash helpers take the
        // composer first; keep that order when calling.
        t2.s_2.A(value, composer, block);
    }

    /** Updater.set(value, block) */
    public static <T, V> void setNodeValue(V value, Composer composer, Function2<? super T, ? super V, Unit> block) {
        // Identical to update above.
        t2.s_2.A(value, composer, block);
    }

    /** Updater.set(value, block) */
    public static <T, V> void set(V value, Composer composer, Function2<? super T, ? super V, Unit> block) {
        // Identical to update above.
        t2.s_2.A(value, composer, block);
    }

    /** Updater.set(value, block) */
    public static <T, V> void A(V value, Composer composer, Function2<? super T, ? super V, Unit> block) {
        // Identical to update; the name matches its target's.
        t2.s_2.A(value, composer, block);
    }

    /** Updater.set(compositeKeyHash, block) */
    public static <T> void updateKeyHash(Composer composer, int hash, Function2<? super T, ? super Integer, Unit> block) {
        // The hash is a plain int; setHash, setKeyHash and s forward it identically.
        t2.s_2.s(composer, hash, block);
    }

    /** Updater.set(compositeKeyHash, block) */
    public static <T> void setHash(Composer composer, int hash, Function2<? super T, ? super Integer, Unit> block) {
        t2.s_2.s(composer, hash, block);
    }

    /** Updater.set(compositeKeyHash, block) */
    public static <T> void setKeyHash(Composer composer, int hash, Function2<? super T, ? super Integer, Unit> block) {
        t2.s_2.s(composer, hash, block);
    }

    /** Updater.set(compositeKeyHash, block) */
    public static <T> void s(Composer composer, int hash, Function2<? super T, ? super Integer, Unit> block) {
        // Same as updateKeyHash; named after its target.
        t2.s_2.s(composer, hash, block);
    }

    /** Updater.reconcile(block) */
    public static <T> void initialize(Composer composer, Function1<? super T, Unit> block) {
        // Takes only composer and block, no value; runInit, runUpdater, applyUpdate and w match
        // it.
        t2.s_2.w(composer, block);
    }

    /** Updater.reconcile(block) */
    public static <T> void runInit(Composer composer, Function1<? super T, Unit> block) {
        t2.s_2.w(composer, block);
    }

    /** Updater.reconcile(block) */
    public static <T> void runUpdater(Composer composer, Function1<? super T, Unit> block) {
        // Same forwarding as initialize.
        t2.s_2.w(composer, block);
    }

    /** Updater.reconcile(block) */
    public static <T> void applyUpdate(Composer composer, Function1<? super T, Unit> block) {
        t2.s_2.w(composer, block);
    }

    /** Updater.reconcile(block) */
    public static <T> void w(Composer composer, Function1<? super T, Unit> block) {
        // Same as initialize; named after its target.
        t2.s_2.w(composer, block);
    }

    /** LaunchedEffect(key1, block) */
    public static void launchedEffect(Object key1, Composer composer, Object block) {
        // block is typed Object, so its function type gets no compile-time check; key1 and
        // composer are passed on in the given order.
        t2.s_2.f(key1, composer, block);
    }
}
