package app.shortcuts

import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState
import com.cysarex.assistant.conversation_history.ConversationHistoryListUiModel
import com.cysarex.assistant.db.home_db.HomeButtonModel

/**
 * A swipe-to-dismiss row's onDismiss (ShortcutListItemLambda): puts the swiped row's id in
 * [pendingDelete], the id the list's confirm dialog then deletes (ConfirmDeleteLambda) or drops.
 * Kind 0 is a shortcut row ([HomeButtonModel]), kind 11 a conversation row
 * ([ConversationHistoryListUiModel]).
 */
class DispatchingLambda(
    val kind: Int,
    val model: Any?,
    val pendingDelete: MutableState<Any?>,
) : (SwipeToDismissBoxValue) -> Unit {
    override fun invoke(value: SwipeToDismissBoxValue) {
        pendingDelete.value = if (kind == 0) {
            (model as HomeButtonModel).btnId
        } else {
            (model as ConversationHistoryListUiModel).id
        }
    }
}
