package lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.ui.ItemTypeLambda
import app.ui.VoiceListItemFactory
import com.cysarex.assistant.db.user_db.AllyUiModel
import composable.ComposableBlock
import lazylist.items

/**
 * The ally list's rows (app.ui.compose.ScreenContentLambda kind 13 hands it to the list under the
 * "choose ally" text): one row per ally in [allies], drawn by VoiceListItemFactory's ally kind (2),
 * which selects an ally with [itemAction] and edits one by its id with [itemSecondaryAction]. Rows
 * take ItemTypeLambda's null content type, as the language list's rows do.
 */
class AllyListContent(
    val allies: State<Any?>,
    val itemAction: (Any?) -> Unit,
    val itemSecondaryAction: (Any?) -> Unit,
    val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val list = allies.value as List<AllyUiModel>
        scope.items(
            list.size, null, ItemTypeLambda(kind, list),
            ComposableBlock(VoiceListItemFactory(list, itemAction, itemSecondaryAction, 2), true, -1463251329),
        )
    }
}
