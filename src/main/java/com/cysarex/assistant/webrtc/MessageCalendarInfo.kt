/*
 * Calendar message details: a type, start and end dates kept as strings, and filters that default
 * to an empty map.
 */
package com.cysarex.assistant.webrtc

import androidx.annotation.Keep

@Keep
data class MessageCalendarInfo(
    val type: String,
    val start_date: String,
    val end_date: String,
    val filters: Map<String, Any> = emptyMap(),
)
