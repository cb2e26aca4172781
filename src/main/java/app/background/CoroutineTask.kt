package app.background

import app.chat2.StateViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * The history screen's delete (HistorySearchHandler kind 1 launches it on Dispatchers.IO with kind
 * 23, the only kind any file builds): deletes [conversationId] on the server with the user's bearer
 * token, then reads the list again so the deleted conversation leaves the screen. With no token
 * nothing is sent; a failed call is logged, and the list stays as it was.
 */
class CoroutineTask(
    private val viewModel: StateViewModel,
    private val conversationId: String,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.historyRepository
        try {
            val token = viewModel.userPreferences.getBearerToken()
            if (token.isNullOrBlank()) {
                Timber.w("ConversationHistoryViewModel.deleteConversation: no auth token")
                return
            }
            repository.deleteConversation(token, conversationId)
            repository.getConversationHistoryList(token, 1)
        } catch (e: Exception) {
            Timber.e(e, "ConversationHistoryViewModel.deleteConversation: ")
        }
    }
}
