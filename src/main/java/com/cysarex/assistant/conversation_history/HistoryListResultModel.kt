/*
 * Holds one decoded conversation-list response, which ConversationHistoryRepo stores and publishes
 * after a successful list call.
 */
package com.cysarex.assistant.conversation_history

import androidx.annotation.Keep
import xl.h_2
import xl.l_2

/**
 * Every field is nullable, so code that reads this model must supply its own defaults.
 */
@l_2(generateAdapter = true)
@Keep
data class HistoryListResultModel(
    @h_2(name = "conversations")
    val conversations: List<Conversation?>?,
    @h_2(name = "has_more")
    val hasMore: Boolean?,
    @h_2(name = "limit")
    val limit: Int?,
    @h_2(name = "page")
    val page: Int?,
    @h_2(name = "total")
    val total: Int?
) {
    /**
     * One entry of conversations, with ids and timestamps kept as raw strings; the list itself may
     * also contain null entries.
     */
    @l_2(generateAdapter = true)
    @Keep
    data class Conversation(
        @h_2(name = "conversation_id")
        val conversationId: String?,
        @h_2(name = "created_at")
        val createdAt: String?,
        @h_2(name = "message_count")
        val messageCount: Int?,
        @h_2(name = "mode")
        val mode: String?,
        @h_2(name = "system_prompt")
        val systemPrompt: String?,
        @h_2(name = "tags")
        val tags: List<String?>?,
        @h_2(name = "title")
        val title: String?,
        @h_2(name = "updated_at")
        val updatedAt: String?
    )
}
