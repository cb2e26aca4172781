/*
 * Envelope for calendar events; type and platform have defaults, so callers pass only data.
 */
package com.cysarex.assistant.chat

import androidx.annotation.Keep

@Keep
data class CalendarResponse(
    val type: String = "calendarEventsResponse",
    val platform: String = "android",
    val data: CalendarData
)
