/*
 * Error body whose fields are both optional; it has no @JsonClass, so no Moshi adapter is
 * generated.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep

@Keep
data class TwilioApiError(
    val error: String?,
    val message: String?
)
