// R8-merged static helpers; l = a replace group around androidx.compose.ui.res.StringResources_androidKt.stringResource
package fe;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class w_2 {
    private w_2() {}

    /**
     * composer.startReplaceGroup(key); stringResource(id); composer.end(isNode). The decompiled callers always pass
     * isNode = false, which is endReplaceGroup().
     */
    public static String l(Composer composer, int key, int id, Composer sameComposer, boolean isNode) {
        if (isNode) throw new IllegalArgumentException("a replace group is not a node");
        composer.startReplaceGroup(key);
        String s = StringResources_androidKt.stringResource(id, sameComposer, 0);
        sameComposer.endReplaceGroup();
        return s;
    }
}
