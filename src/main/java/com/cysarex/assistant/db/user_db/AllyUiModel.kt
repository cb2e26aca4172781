package com.cysarex.assistant.db.user_db

import androidx.annotation.Keep

/**
 * Only voicePrompt and obvaRen have defaults; obvaRen defaults to the string "1.0", not
 * a number.
 */
@Keep
data class AllyUiModel(
    val localId: String,
    val allyName: String,
    val personality: String,
    val commStyle: String,
    val language: String,
    val languageIso: String,
    val voiceId: String,
    val adjectives: String,
    val voiceName: String,
    val isSelected: Boolean,
    val backgroundHex: String,
    val tintHex: String,
    val iconUrl: String,
    val allyType: String,
    val firestoreId: String,
    val voicePrompt: String? = null,
    val obvaRen: String? = "1.0",
    // Where voicePrompt came from: the ally editor's save sets "user" (SaveAllyChangesContinuation);
    // null elsewhere. The local table does not store it (AllyMapper maps the other fields).
    val voicePromptSource: String? = null,
)
