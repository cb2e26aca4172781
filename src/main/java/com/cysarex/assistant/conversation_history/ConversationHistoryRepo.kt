/*
 * Lists, fetches and deletes conversations through one HistoryApi client, sending the caller's
 * token and an endpoint URL with each call. Only the list call keeps its result: it is stored in
 * both historyModel and historyState, so collectors of history see the latest list. Each network
 * method logs any exception and rethrows it. parseApiError turns a failed response body into a
 * readable message.
 */
package com.cysarex.assistant.conversation_history
import xl.a

import app.chat2.HistoryApi
import app.json.binding.d_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.background.r1_2
import app.util4.Idle as ClientOptions
import app.util4.HttpClientFactory
import okhttp3.ResponseBody
import timber.log.Timber
import xl.x_2
import app.background.a

class ConversationHistoryRepo {
    /**
     * Built once per repository, yet each call below still passes its own full URL.
     */
    private val api = HttpClientFactory.createClient(
        ClientOptions(),
        "https://list-conversations.example",
    ).create(HistoryApi::class.java)

    /**
     * Holds the last successful list and is set together with historyState; a failed call leaves
     * both unchanged because the exception is thrown before either assignment.
     */
    var historyModel: HistoryListResultModel? = null
    private val errorParser = x_2(r1_2(3).apply { a(d_2(0)) }).a(ConversationApiError::class.java)

    val historyState = MutableStateFlow<HistoryListResultModel?>(null)
    val history = historyState.asStateFlow()

    /**
     * Returns true once the list is stored; on failure the exception is rethrown, so callers never
     * get false.
     */
    suspend fun getConversationHistoryList(token: String, displayItems: Int): Boolean {
        try {
            val result =
                api.fetchHistoryList("https://list-conversations.example", token, "application/json")
            historyModel = result
            historyState.value = result
            return true
        } catch (e: Exception) {
            Timber.d(e, "ConversationHistoryRepo.getConversationHistoryList: ")
            throw e
        }
    }

    suspend fun getConversationDetail(token: String, conversationId: String): HistoryDetailResultModel {
        try {
            val result =
                api.fetchConversationDetail("https://get-conversation.example", token, "application/json", conversationId)
            return result
        } catch (e: Exception) {
            Timber.d(e, "ConversationHistoryRepo.getConversationDetail: ")
            throw e
        }
    }

    suspend fun deleteConversation(token: String, conversationId: String): DeleteConversationResponse {
        try {
            val result =
                api.deleteConversation(url = "https://delete-conversation.example", bearerToken = token, request = DeleteConversationRequest(conversationId))
            return result
        } catch (e: Exception) {
            Timber.d(e, "ConversationHistoryRepo.deleteConversation: ")
            throw e
        }
    }

    /**
     * Reads the whole body as a string, which consumes it, then returns the decoded error's
     * message; a null body, a parse failure or a missing message all give null.
     */
    fun parseApiError(body: ResponseBody?): String? {
        return try {
            body?.string()?.let { json ->
                errorParser.a(json)?.message
            }
        } catch (e: Exception) {
            Timber.d(e, "ConversationHistoryRepo.parseApiError: ")
            null
        }
    }
}
