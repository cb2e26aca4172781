/*
 * Carries one user's account and profile fields, with every field nullable so any of them may be
 * missing.
 */
package com.cysarex.assistant.db.user_db

import androidx.annotation.Keep

@Keep
data class UserDataUiModel(
    val uid: String?,
    val name: String?,
    val email: String?,
    val phone: String?,
    val accountType: String?,
    val signInMethod: String?,
    val aboutYou: UserBioModel?,
    val selectedAlly: String?,
    val allies: List<String>?,
)
