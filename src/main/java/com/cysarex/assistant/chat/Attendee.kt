/*
 * Calendar event attendee; name and email may each be null.
 */
package com.cysarex.assistant.chat

import androidx.annotation.Keep

@Keep
data class Attendee(
    val name: String?,
    val email: String?
)
