// androidx.compose.ui.node's layout-node setup step under an invented name: setCompositeKeyHash(hash, composer, set, updater,
// block) = Updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash) and then the node step block (the same as l1.h_2.n)
package app.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    private NodeSetters() {}

    public static void setCompositeKeyHash(int compositeKeyHash, Composer composer, Function2 setCompositeKeyHash, Composer updater,
            Function1 block) {
        l1.h_2.n(compositeKeyHash, composer, setCompositeKeyHash, updater, block);
    }
}
