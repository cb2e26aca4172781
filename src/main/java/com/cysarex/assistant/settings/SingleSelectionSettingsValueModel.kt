/*
 * Immutable value pairing a title with a setting value; equality compares both fields.
 */
package com.cysarex.assistant.settings

import androidx.annotation.Keep

@Keep
data class SingleSelectionSettingsValueModel(
    val title: String,
    val settingValue: String,
)
