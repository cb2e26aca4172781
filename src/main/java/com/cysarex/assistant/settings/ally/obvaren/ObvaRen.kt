/*
 * Immutable value holding a value string and its displayName; equality compares both.
 */
package com.cysarex.assistant.settings.ally.obvaren

import androidx.annotation.Keep

@Keep
data class ObvaRen(
    val value: String,
    val displayName: String
)
