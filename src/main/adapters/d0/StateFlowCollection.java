// androidx.compose.runtime.SnapshotStateKt.collectAsState(StateFlow, context) in its compiled form, for
// d0.c_2.j: a Kotlin member can't pass $composer/$changed/$default to a @Composable function, Java can.
package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowCollection {
    private StateFlowCollection() {}

    /** flow.collectAsState() with the default (empty) coroutine context: $default bit 0 set. */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed, 1);
    }

    /** flow.collectAsState(initial) with the default (empty) coroutine context: $default bit 1 set. */
    public static <T extends R, R> State<R> collectAsState(kotlinx.coroutines.flow.Flow<? extends T> flow, R initial, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, changed, 2);
    }
}
