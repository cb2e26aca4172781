// R8 outline of androidx.compose.runtime.Updater (inlined Layout node setup) under the name the column code uses,
// the same as ComposeNodes.applyKeyHash and l1.h_2.n: Updater.set(compositeKeyHash) then Updater.reconcile(block)
package bottomsheet;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyHashHelper {
    private KeyHashHelper() {}

    public static void update(int compositeKeyHash, Composer composer, Function2 setCompositeKeyHash, Composer updater,
                              Function1 block) {
        l1.h_2.n(compositeKeyHash, composer, setCompositeKeyHash, updater, block);
    }
}
