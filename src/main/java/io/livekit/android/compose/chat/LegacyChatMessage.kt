/*
 * Holds a serializable chat message whose participant is skipped by serialization, so decoding
 * always restores it as null.
 */
package io.livekit.android.compose.chat

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class LegacyChatMessage(
    val id: String? = null,
    val timestamp: Long,
    val message: String,
    @Transient
    val participant: Any? = null,
    val ignoreLegacy: Boolean?= false,
)
