// R8-merged helpers: androidx.compose.runtime Updater.set(compositeKeyHash) bodies (m, n) and a string join (h)
package l1;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class h_2 {
    private h_2() {}

    /** The write half of Updater.set(compositeKeyHash): updateRememberedValue(hash); apply(hash, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> void m(int hash, Composer composer, int value, Function2<? super T, ? super Integer, Unit> block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), (Function2) block);
    }

    /** Updater.set(compositeKeyHash, setKeyHash) then Updater.reconcile(block). */
    public static <T> void n(int hash, Composer composer, Function2<? super T, ? super Integer, Unit> setKeyHash,
                             Composer composer2, Function1<? super T, Unit> block) {
        t2.s_2.s(composer, hash, setKeyHash);
        t2.s_2.w(composer2, block);
    }

    /** String concatenation (prefix + the builder's text). */
    public static String h(String prefix, Object rest) {
        return prefix + rest;
    }
}
