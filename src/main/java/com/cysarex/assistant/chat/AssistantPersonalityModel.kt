/*
 * Holds a user bio together with the assistant personality text, both required.
 */
package com.cysarex.assistant.chat

import androidx.annotation.Keep

@Keep
data class AssistantPersonalityModel(
    val userBio: String,
    val assistantPersonality: String
)
