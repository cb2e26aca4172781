// R8-merged static helper: a replace group around androidx.compose.ui.res.stringResource (the same helper as fe.w_2.l)
package preconditions;

import androidx.compose.runtime.Composer;

public final class Preconditions {
    private Preconditions() {}

    /** composer.startReplaceGroup(key); stringResource(id); endReplaceGroup() (isNode is always false). */
    public static String groupString(Composer composer, int key, int id, Composer sameComposer, boolean isNode) {
        return fe.w_2.l(composer, key, id, sameComposer, isNode);
    }
}
