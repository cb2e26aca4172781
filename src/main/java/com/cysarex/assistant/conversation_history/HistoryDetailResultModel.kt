/*
 * Maps one conversation's detail JSON onto Kotlin through Moshi generated adapters, renaming
 * snake_case keys via @Json. Every field, lists included, is nullable, so callers must cope with
 * any absent key, and the nested Message type holds each message.
 */
package com.cysarex.assistant.conversation_history

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data model for a conversation history detail explicitly used for MOSHI parsing.
 */
@JsonClass(generateAdapter = true)
@Keep
data class HistoryDetailResultModel(
    @Json(name = "conversation_id")
    val conversationId: String?,

    @Json(name = "created_at")
    val createdAt: String?,

    @Json(name = "messages")
    val messages: List<Message>?,

    @Json(name = "mode")
    val mode: String?,

    @Json(name = "status")
    val status: String?,

    @Json(name = "system_prompt")
    val systemPrompt: String?,

    @Json(name = "tags")
    val tags: List<String>?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "updated_at")
    val updatedAt: String?,

    @Json(name = "user_id")
    val userId: String?
) {
    /**
     * One entry of messages, where role and timestamp stay raw strings with no parsing.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class Message(
        @Json(name = "content")
        val content: String?,

        @Json(name = "metadata")
        val metadata: Metadata?,

        @Json(name = "role")
        val role: String?,

        @Json(name = "timestamp")
        val timestamp: String?
    ) {
        /**
         * Declares no properties, so the generated adapter skips whatever the metadata object
         * contains.
         */
        @JsonClass(generateAdapter = true)
        @Keep
        class Metadata
    }
}
