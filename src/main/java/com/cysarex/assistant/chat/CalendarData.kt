/*
 * Wraps the list of calendar events sent inside a CalendarResponse.
 */
package com.cysarex.assistant.chat

import androidx.annotation.Keep

@Keep
data class CalendarData(
    val events: List<CalendarEvent>
)
