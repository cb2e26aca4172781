@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.flow

import kotlinx.coroutines.flow.take
import app.assistant.flow.FlowStepDispatcher
import app.cache.TableObservable
import callback.ChatInvokable2
import app.chat2.FlowMapper
import app.ally.dispatch.FeatureFlag
import java.io.Serializable
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

// One class for several flow shapes; `kind` selects how `target` is collected.
// Kind 4 (kotlinx.coroutines' combine over an array of flows, built by no app file) stands in
// FlowWrapperLibraryKinds.kt, left out: its array factory and transform lambdas are merged library
// classes absent from the tree; kotlinx.coroutines runs its own copy.
class FlowWrapper constructor(@JvmField val target: Any, @JvmField val kind: Int) : Flow<Any?> {
    /**
     * Kind 6 collects the wrapped FlowWrapper through a FlowStepDispatcher.
     */
    constructor(b: FlowWrapper) : this(b, 6) {
        val flag = FeatureFlag.VOICE_CUSTOMIZATION
    }

    /**
     * Kind 9 takes the else branch, as does any kind above 8.
     */
    constructor(m: ChatInvokable2) : this(m, 9)

    /**
     * Each kind fixes the type target is cast to, so a mismatched pair only fails, with
     * ClassCastException, when collected.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (target as qr.b_2).collect(FlowStepDispatcher(collector, 1))
            1 -> (target as qr.k0_2).collect(FlowStepDispatcher(collector, 2))
            2 -> (target as qr.o).collect(FlowStepDispatcher(collector, 3))
            3 -> (target as rr.i_2).collect(FlowStepDispatcher(collector, 4))
            5 -> (target as TableObservable).collect(FlowStepDispatcher(collector, 11))
            6 -> {
                val h = target as FlowWrapper
                val flag = FeatureFlag.VOICE_CUSTOMIZATION
                h.collect(FlowStepDispatcher(collector))
            }
            // Kind 7 emits target once as the only value.
            7 -> (collector).emit(target as Serializable)
            // Kind 8 passes on only the first value of target, then ends its collection (take(1)).
            8 -> (target as FlowMapper).take(1).collect(collector)
            else -> {
                // SafeCollector rejects emissions from another coroutine context; the finally
                // releases it even if invoke throws.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }

        }
    }
}
