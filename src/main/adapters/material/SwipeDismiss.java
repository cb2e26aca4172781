// androidx.compose.material3.SwipeToDismissBoxKt under a readable name: rememberState = rememberSwipeToDismissBoxState(
// positionalThreshold) with initialValue default; box = SwipeToDismissBox(state, backgroundContent, modifier,
// enableDismissFromStartToEnd, enableDismissFromEndToStart, gesturesEnabled, onDismiss, content) whose constant $default
// mask R8 dropped (modifier and the three flags are defaults).
package material;

import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SwipeDismiss {
    private SwipeDismiss() {}

    /** rememberSwipeToDismissBoxState(initialValue = Settled, positionalThreshold) */
    public static SwipeToDismissBoxState rememberState(Composer composer, Function1 positionalThreshold) {
        return SwipeToDismissBoxKt.rememberSwipeToDismissBoxState((SwipeToDismissBoxValue) null, positionalThreshold, composer, 0, 1);
    }

    /** SwipeToDismissBox(state, backgroundContent, modifier, enableDismissFromStartToEnd, enableDismissFromEndToStart,
     *  gesturesEnabled, onDismiss, content) */
    public static void box(SwipeToDismissBoxState state, Function3 backgroundContent, Modifier modifier, boolean enableDismissFromStartToEnd,
                           boolean enableDismissFromEndToStart, boolean gesturesEnabled, Function1 onDismiss, Function3 content,
                           Composer composer, int changed) {
        SwipeToDismissBoxKt.SwipeToDismissBox(state, backgroundContent, modifier, enableDismissFromStartToEnd, enableDismissFromEndToStart,
                gesturesEnabled, onDismiss, content, composer, changed, 4 | 8 | 16 | 32);
    }
}
