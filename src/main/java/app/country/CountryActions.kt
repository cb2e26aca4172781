package app.country

import app.ally.AllyViewModel
import app.di.ProviderLambda
import app.transform.Country
import com.cysarex.assistant.conversation_history.ConversationHistoryListUiModel
import com.cysarex.assistant.db.home_db.HomeButtonModel
import com.cysarex.assistant.db.user_db.AllyUiModel

/**
 * Runs one of several stored actions chosen by kind. target and arg are cast to the types that
 * kind expects, so a mismatched pair throws ClassCastException only when invoked.
 */
class CountryActions(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : () -> Any? {
    /**
     * owner is stored as arg.
     */
    constructor(owner: mp.m_2, target: Any?, kind: Int) : this(kind, target, owner)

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
        2 -> {
            val attributes = zq.g0_2.c
            val constructor = (arg as mp.g_2).p()
            val scope = sq.j_2(yq.l_2.e, ProviderLambda(this, 3))
            zq.d_2.s(emptyList<Any?>(), scope, attributes, constructor, false)
        }
        3 -> run {
            val result = ir.f_2<Any?>()
            // Kind 3 returns one c_3 result per element, in the collection's iteration order.
            val iterator = ((arg as mp.t_2).j() as Collection<jp.t_2>).iterator()
            while (iterator.hasNext()) {
                result.add(iterator.next().c_3(target as zq.t0_2))
            }
            result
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
