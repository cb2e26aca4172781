/*
 * Takes a string from the history screen: kind 0 filters the cached history in memory and
 * publishes the result to historyState, and any other kind launches CoroutineTask with the string
 * on the IO dispatcher in the view model's scope. Input that is not a String makes the cast throw.
 */
package app.chat2

import androidx.lifecycle.viewModelScope
import com.cysarex.assistant.conversation_history.HistoryListResultModel
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.background.CoroutineTask

class HistorySearchHandler(
    val viewModel: StateViewModel,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any {
        val s = input as String
        when (kind) {
            0 -> {
                val historyRepository = viewModel.historyRepository
                val historyState: MutableStateFlow<HistoryListResultModel?> = historyRepository.historyState
                // Trimmed and lowercased with Locale.ROOT, as titles and tags are, so "  Trip "
                // matches the title "Road Trip" whatever the device locale.
                val query = s.trim().lowercase(Locale.ROOT)
                val model = historyRepository.historyModel
                // A blank query or no cached model publishes the model unfiltered, null included.
                if (model != null && query.isNotEmpty()) {
                    var list: ArrayList<Any?>? = null
                    val conversations = model.conversations
                    if (conversations != null) {
                        list = ArrayList()
                        for (conversation in conversations) {
                            val item = conversation ?: continue
                            // A conversation is kept if its title or any tag contains the query;
                            // null titles, tag lists or tag entries count as misses.
                            val titleMatch = item.title?.lowercase(Locale.ROOT)?.contains(query) ?: false
                            val tagMatch = item.tags?.any { tag ->
                                tag?.lowercase(Locale.ROOT)?.contains(query) == true
                            } ?: false
                            if (!titleMatch && !tagMatch) {
                                continue
                            }
                            list.add(item)
                        }
                    }
                    // A null conversations list stays null; otherwise the copy may hold an empty
                    // list.
                    historyState.value = model.copy(conversations = list as List<HistoryListResultModel.Conversation>?)
                } else {
                    historyState.value = model
                }
                return Unit
            }
            else -> {
                val scope = viewModel.viewModelScope
                scope.launch(Dispatchers.IO, block = CoroutineTask(viewModel, s, null, 23))
                return Unit
            }
        }
    }
}
