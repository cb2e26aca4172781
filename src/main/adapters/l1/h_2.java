// R8 outlines of androidx.compose.runtime.Updater (inlined Layout node setup): n = Updater.set(compositeKeyHash) then
// Updater.reconcile, m = the write branch of Updater.set(compositeKeyHash); h = a string concatenation outline.
package l1;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class h_2 {
    private h_2() {}

    /** Updater.set(compositeKeyHash, setCompositeKeyHash); Updater.reconcile(block) */
    public static void n(int compositeKeyHash, Composer composer, Function2 setCompositeKeyHash, Composer updater, Function1 block) {
        t2.s_2.s(composer, compositeKeyHash, setCompositeKeyHash);
        t2.s_2.w(updater, block);
    }

    /** The write branch of Updater.set(compositeKeyHash, block): remember the value, then apply it to the node */
    public static void m(int compositeKeyHash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(value));
        composer.apply(Integer.valueOf(value), (Function2<Object, Object, Unit>) block);
    }

    /** prefix + text */
    public static String h(String prefix, Object text) {
        return prefix + text;
    }
}
