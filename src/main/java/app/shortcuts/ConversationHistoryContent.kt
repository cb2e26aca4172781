/*
 * Renders a list in a LazyColumn by handing a list-building lambda to ComposeLambda, together with
 * onRefresh and the shared Int state. Kind 0 passes items as they are and fills the width. Every
 * other kind groups the items by dateString and fills the whole box. The content lambda is
 * remembered against its inputs, so it is rebuilt only when the items, their grouping or onRefresh
 * change.
 */
package app.shortcuts

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposeLambda
import androidx.compose.foundation.lazy.LazyListScope
import com.cysarex.assistant.conversation_history.ConversationHistoryListUiModel

/**
 *  Pull-to-refresh content that displays the conversation history in a LazyColumn.
 *  Kind 1 groups the entries by their date string first.
 */
class ConversationHistoryContent(
    val kind: Int,
    val items: List<Any>,
    val state: MutableState<Int>,
    val onRefresh: (Any) -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        if (kind == 0) {
            val content =
                remember(items, onRefresh) {
                    // If ComposeLambda is not a LazyListScope.() -> Unit, this cast fails at
                    // runtime on first composition.
                    ComposeLambda(items, onRefresh, state, 4) as LazyListScope.() -> Unit
                }
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
                content = content,
            )
        } else {
            // Every item must be a ConversationHistoryListUiModel, or the cast throws. groupBy
            // keeps first-seen order for dates and for entries within a date, so dates [a, b, a]
            // give {a: [1st, 3rd], b: [2nd]}.
            val itemsByDate = items.groupBy { (it as ConversationHistoryListUiModel).dateString }
            val content =
                remember(itemsByDate, onRefresh) {
                    // The map is rebuilt on every composition, but remember compares keys with
                    // equals, so an equal grouping reuses the existing lambda.
                    ComposeLambda(itemsByDate, onRefresh, state, 20) as LazyListScope.() -> Unit
                }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
                content = content,
            )
        }
    }
}
