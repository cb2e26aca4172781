package com.cysarex.assistant.billing

import androidx.annotation.Keep

/**
 * Display model for payment information in the UI.
 */
@Keep
data class SubDetailsUiModel(
    val identifier: String,
    val expirationDate: String?,
    val planPeriod: String?,
)
