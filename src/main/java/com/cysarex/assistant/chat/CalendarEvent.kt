/*
 * One calendar entry; every field is nullable, so partial event data is accepted.
 */
package com.cysarex.assistant.chat

import androidx.annotation.Keep

@Keep
data class CalendarEvent(
    val title: String?,
    val startTime: String?,
    val endTime: String?,
    val location: String?,
    val allDay: Boolean?,
    val status: String?,
    val attendees: List<Attendee>?
)
