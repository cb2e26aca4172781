/*
 * Holds a nullable ally model together with a text chat flag.
 */
package app.livekit

import com.cysarex.assistant.db.user_db.AllyUiModel

data class FinalConfiguration(
    val ally: AllyUiModel?, val isTextChat: Boolean
)
