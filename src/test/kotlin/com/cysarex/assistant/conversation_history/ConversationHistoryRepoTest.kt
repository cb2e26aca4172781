/*
 * Tests the history list's load by swapping a fake HistoryApi in for the repository's network
 * interface. The fake Server records the bearer token and content type of each list request, then
 * returns or throws whatever its answer lambda gives. repoAnswering writes the fake into the
 * repository's private api field, so no request leaves the JVM. One test checks that a successful
 * load is published. The other checks that a failed load is rethrown, and how error bodies are
 * parsed.
 */
package com.cysarex.assistant.conversation_history

import app.chat2.HistoryApi
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

/** The history list's load; the server is stood in for at the repository's Retrofit interface. */
class ConversationHistoryRepoTest {
    /**
     * The assertSame checks below require the repository to hold this very instance.
     */
    private val list = HistoryListResultModel(
        listOf(HistoryListResultModel.Conversation("c1", "2025-01-02", 4, "text", null, listOf("trip"), "Trip", null)),
        false, 20, 1, 1,
    )

    private class Server(val answer: () -> HistoryListResultModel) : HistoryApi {
        val headers = mutableListOf<String>()
        override suspend fun fetchHistoryList(url: String, bearerToken: String, contentType: String): HistoryListResultModel {
            // Each call adds the token and then the content type, so one load leaves exactly two
            // entries in that order.
            headers += bearerToken
            headers += contentType
            return answer()
        }
        // Only the list request is exercised; reaching these throws IllegalStateException.
        override suspend fun deleteConversation(url: String, bearerToken: String, request: DeleteConversationRequest) = error("not used")
        override suspend fun fetchConversationDetail(url: String, bearerToken: String, contentType: String, conversationId: String) = error("not used")
    }

    /**
     * Reflection depends on the field being named api; renaming it makes getDeclaredField throw
     * NoSuchFieldException.
     */
    private fun repoAnswering(server: Server) = ConversationHistoryRepo().also {
        ConversationHistoryRepo::class.java.getDeclaredField("api").apply { isAccessible = true }.set(it, server)
    }

    @Test
    fun loadedListIsPublishedAndSentWithTheUsersToken(): Unit = runBlocking {
        val server = Server { list }
        val repo = repoAnswering(server)

        assertTrue(repo.getConversationHistoryList("Bearer t-1", 20))

        assertSame(list, repo.history.value)
        assertSame(list, repo.historyModel)
        assertEquals(listOf("Bearer t-1", "application/json"), server.headers)
    }

    @Test
    fun failedLoadIsRethrownAndKeepsTheListAndErrorBodiesGiveTheirMessage() {
        val repo = repoAnswering(Server { throw IOException("offline") })

        // runBlocking sits inside the lambda so the suspend call's IOException reaches
        // assertThrows.
        assertThrows(IOException::class.java) { runBlocking { repo.getConversationHistoryList("Bearer t-1", 20) } }

        // The failed load leaves the published history at its initial null.
        assertNull(repo.history.value)
        // A JSON body gives its message field. A body that isn't JSON gives null rather than an
        // exception.
        assertEquals("No such conversation", repo.parseApiError("""{"error":"404","message":"No such conversation"}""".toResponseBody()))
        assertNull(repo.parseApiError("<html>".toResponseBody()))
    }
}
