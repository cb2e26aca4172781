package app.shortcuts

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The effect a swipe-to-dismiss row (ShortcutListItemLambda, kind 0 a shortcut, 1 a conversation)
 * runs each time the list's pending-delete id changes: a swipe puts the row's id there
 * ([DispatchingLambda]) and the confirm dialog shows; once the dialog clears it again (confirmed
 * or dismissed), the row's swipe [state] goes back to settled, so a kept row is shown again.
 * [completion] is the slot the callers fill with null; both kinds do the same.
 */
class ValueWaitJob(
    val state: SwipeToDismissBoxState,
    val pendingDelete: MutableState<*>,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pendingDelete.value == null) {
            state.reset()
        }
    }
}
