/*
 * Holds an error and message, without JSON key annotations.
 */
package com.cysarex.assistant.settings.shortcuts

import androidx.annotation.Keep

@Keep
data class ShortcutApiError(
    val error: String?,
    val message: String?
)
