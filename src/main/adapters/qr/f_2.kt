// kotlinx.coroutines.flow.Flow: a = collect(collector) (the suspend form is t2/s_2_results.kt's Flow.a)
@file:Suppress("UNCHECKED_CAST")
package qr

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias f_2 = Flow<Any?>

/** collect(collector), called with the caller's continuation */
fun Flow<*>.a(collector: FlowCollector<*>, cont: Continuation<*>): Any? =
    suspend { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
        .startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)
