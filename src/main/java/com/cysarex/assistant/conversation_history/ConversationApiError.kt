/*
 * Holds an error string and message from the server, both nullable.
 */
package com.cysarex.assistant.conversation_history

import androidx.annotation.Keep

@Keep
data class ConversationApiError(val error: String?, val message: String?)
