/*
 * Immutable state holding an optional bio and two flags, defaulting to null and false.
 */
package com.cysarex.assistant.settings.bio

import androidx.annotation.Keep
import com.cysarex.assistant.db.user_db.UserBioModel

@Keep
data class UserBioSettingUiState(
    val bio: UserBioModel? = null,
    val changesSaved: Boolean = false,
    val isLoading: Boolean = false,
)
