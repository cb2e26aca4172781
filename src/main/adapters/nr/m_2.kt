// kotlinx.coroutines.CancellableContinuationImpl (internal): its public type CancellableContinuation; built through nr.CoroutineUtils
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
package nr

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher

typealias m_2 = CancellableContinuation<Any?>

/** CancellableContinuationImpl(delegate, resumeMode): R8 put the mode first */
@Suppress("UNCHECKED_CAST")
fun m_2(resumeMode: Int, delegate: Continuation<*>): CancellableContinuation<Any?> =
    CoroutineUtils.cancellable(delegate as Continuation<Any?>, resumeMode)

/** initCancellability() */
fun CancellableContinuation<*>.r() = initCancellability()

/** getResult(): COROUTINE_SUSPENDED or the value */
fun CancellableContinuation<*>.q(): Any? = CoroutineUtils.getResult(this)

/** isActive */
fun CancellableContinuation<*>.v(): Boolean = isActive

/** ResumeUndispatchedRunnable.run: with(cont) { dispatcher.resumeUndispatched(Unit) } */
fun CancellableContinuation<Any?>.C(dispatcher: CoroutineDispatcher) = with(this) { dispatcher.resumeUndispatched(Unit) }
