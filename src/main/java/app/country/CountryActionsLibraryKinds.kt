package app.country

import app.ally.AllyViewModel
import app.di.ProviderLambda
import app.transform.Country
import com.cysarex.assistant.conversation_history.ConversationHistoryListUiModel
import com.cysarex.assistant.db.home_db.HomeButtonModel
import com.cysarex.assistant.db.user_db.AllyUiModel

/**
 * The library kinds of the merged class CountryActions (CountryActions.kt builds kinds 0, 1, 4 and the last).
 * Left out: kinds 2 and 3 are kotlin-reflect's AbstractTypeParameterDescriptor lambdas (the default type over a
 * lazy scope, the refined supertypes); they inline reflect internals under six unjoined obfuscated names, and kind 2
 * hands its own merged object where reflect passes the descriptor; kotlin-reflect runs its own copy.
 *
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
        else -> throw IllegalArgumentException("Unknown kind: $kind")
    }
}
