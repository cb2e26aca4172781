package app.country

import ally.ui2.AllyViewModel
import app.transform.Country
import com.cysarex.assistant.conversation_history.ConversationHistoryListUiModel
import com.cysarex.assistant.db.home_db.HomeButtonModel
import com.cysarex.assistant.db.user_db.AllyUiModel

/**
 * Runs one of several stored actions chosen by kind. target and arg are cast to the types that
 * kind expects, so a mismatched pair throws ClassCastException only when invoked.
 *
 * Kinds 2 and 3 (kotlin-reflect's type-parameter descriptor: its default type and its refined upper bounds,
 * with the constructor they are built by) stand in CountryActionsLibraryKinds.kt, which stays out of the build.
 */
class CountryActions(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as (Any?) -> Any?).invoke(arg as Country)
            // The callback's result is discarded, so kinds 0, 1 and 4 always return Unit.
            Unit
        }
        1 -> {
            (target as (Any?) -> Any?).invoke((arg as HomeButtonModel).btnId)
            Unit
        }
        4 -> {
            (target as (Any?) -> Any?).invoke((arg as ConversationHistoryListUiModel).id)
            Unit
        }
        else -> {
            (target as AllyViewModel).stateFlow.value = (arg as AllyUiModel)
            Unit
        }
    }
}
