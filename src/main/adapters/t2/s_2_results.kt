// Members called on results of t2.s_2: MonotonicFrameClock.withFrameNanos (s_2.r(...).a) and Flow.collect (s_2.B(...).a)
package t2

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** withFrameNanos(onFrame) */
suspend fun <R> MonotonicFrameClock.a(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

/** withFrameNanos(onFrame) called with its continuation first, as compiled code does; COROUTINE_SUSPENDED or the result */
@Suppress("UNCHECKED_CAST")
fun MonotonicFrameClock.a(continuation: Continuation<*>, onFrame: Any?): Any? {
    val call: suspend () -> Any? = { withFrameNanos(onFrame as (Long) -> Any?) }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** collect(collector) */
suspend fun <T> Flow<T>.a(collector: FlowCollector<T>) = collect(collector)
