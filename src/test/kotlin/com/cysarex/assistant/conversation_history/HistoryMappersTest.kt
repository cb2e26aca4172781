/*
 * Checks that toDetailsUiModel gives defaults for missing detail fields and builds message ids
 * when they are absent.
 */
package com.cysarex.assistant.conversation_history

import com.cysarex.assistant.conversation_history.HistoryDetailResultModel.Message
import org.junit.Assert.assertEquals
import org.junit.Test

class HistoryMappersTest {
    @Test
    fun missingFieldsGetDefaultsAndMessagesWithoutTimestampGetRoleAndTextIds() {
        val details = HistoryDetailResultModel(
            conversationId = null, createdAt = null, mode = null, status = null, systemPrompt = null,
            tags = null, title = "Trip", updatedAt = null, userId = null,
            messages = listOf(
                Message("Hello world", null, "user", null),
                Message(null, null, "assistant", null),
                Message("Hi", null, "assistant", "t-7"),
            ),
        )

        val ui = details.toDetailsUiModel()

        // The null conversationId and createdAt become empty strings, and the null mode becomes
        // "text".
        assertEquals("", ui.conversationId)
        assertEquals("Trip", ui.title)
        assertEquals("", ui.dateString)
        assertEquals("text", ui.mode)
        // A null id with "user" and "Hello world" becomes "userHello wo". A null id with null text
        // becomes role plus "noid". A given id "t-7" is kept as it is.
        assertEquals(listOf("userHello wo", "assistantnoid", "t-7"), ui.messageList.map { it.messageId })
        // A null message text becomes an empty string.
        assertEquals(listOf("Hello world", "", "Hi"), ui.messageList.map { it.text })
    }
}
