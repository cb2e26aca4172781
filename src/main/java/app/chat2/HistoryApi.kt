/*
 * Declares three suspend calls for the conversation history service: list, delete and fetch one
 * conversation. Each takes a full url and an Authorization value per call, and the detail call
 * also passes conversationId under the name "id".
 */
package app.chat2

import com.cysarex.assistant.conversation_history.DeleteConversationRequest
import com.cysarex.assistant.conversation_history.DeleteConversationResponse
import com.cysarex.assistant.conversation_history.HistoryDetailResultModel
import com.cysarex.assistant.conversation_history.HistoryListResultModel

interface HistoryApi {

    @st.f_2
    suspend fun fetchHistoryList(
        @st.y_2 url: String,
        @st.i_2("Authorization") bearerToken: String,
        @st.i_2("Content-Type") contentType: String
    ): HistoryListResultModel

    /**
     * Deletion takes a DeleteConversationRequest in place of the Content-Type value the other two
     * calls accept.
     */
    @st.o
    suspend fun deleteConversation(
        @st.y_2 url: String,
        @st.i_2("Authorization") bearerToken: String,
        @st.a_2 request: DeleteConversationRequest
    ): DeleteConversationResponse

    @st.f_2
    suspend fun fetchConversationDetail(
        @st.y_2 url: String,
        @st.i_2("Authorization") bearerToken: String,
        @st.i_2("Content-Type") contentType: String,
        @st.t_2("id") conversationId: String
    ): HistoryDetailResultModel
}
