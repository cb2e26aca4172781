/*
 * Pairs backend-loaded allies as UI models with the nullable selected ally id.
 */
package app.sync

import com.cysarex.assistant.db.user_db.AllyUiModel

data class UserAlliesResult(val allies: List<AllyUiModel>, val selectedAllyId: String?)
