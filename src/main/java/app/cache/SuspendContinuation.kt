/*
 * Keeps the saved locals of a suspended SuspendOwner.execute call between suspensions. On resume,
 * the success value or converted failure is stored in result, the top bit of stateFlags is set,
 * and execute is called again with this continuation.
 */
package app.cache

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import lo.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation holding the saved state of [SuspendOwner.execute]; resuming it
 * calls that function again with this continuation.
 */
class SuspendContinuation(
    val owner: SuspendOwner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var flag: Boolean = false
    var savedReceiver: Any? = null
    var savedState: Any? = null
    var savedLock: Ref.ObjectRef<*>? = null
    var savedContext: CoroutineContext? = null
    var savedRef: Ref.ObjectRef<*>? = null
    var savedHints: io.sentry.hints.i_2? = null
    var stateFlags: Int = 0

    /**
     * A success value passes through unchanged, while a failure is turned into a single value by
     * j7.e_2.l before reaching the raw overload.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.fold({ it }, { j7.e_2.l(it) }))

    @JvmName("invokeSuspendRaw")
    private fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Integer.MIN_VALUE is only the sign bit, so OR-ing it in keeps every other bit of
        // stateFlags.
        stateFlags = stateFlags or Integer.MIN_VALUE
        return owner.execute(false, null, this)
    }
}
