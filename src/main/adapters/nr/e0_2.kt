// kotlinx.coroutines BuildersKt/CoroutineScopeKt/JobKt/SupervisorKt/DelayKt/TimeoutKt/ExecutorsKt (R8-merged statics)
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package nr

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*

/** Suspend helpers come twice: with the caller's continuation (Java, state machines) and as suspend funs (Kotlin). */
object e0_2 {
    // The cast checks only that the block is a Function2. Its receiver, continuation and result
    // types go unchecked, so a block built for other types fails only later, when the coroutine
    // invokes it. T is likewise unchecked, and each helper picks it to match what it returns.
    private fun <T> suspendBlock(block: Function2<*, *, *>) = block as suspend CoroutineScope.() -> T

    /** launch$default(scope, context, start, block, mask): mask bit 1 = default context, bit 2 = default start. */
    @JvmStatic fun A(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, CoroutineStart.DEFAULT, suspendBlock<Unit>(block))

    /** CoroutineScope(context) */
    @JvmStatic fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** MainScope() */
    @JvmStatic fun c(): CoroutineScope = MainScope()

    /** SupervisorJob() */
    @JvmStatic fun d(): CompletableJob = SupervisorJob(null)

    /** CoroutineContext.cancel(cause) */
    @JvmStatic fun h(context: CoroutineContext, cause: CancellationException?) = context.cancel(cause)

    /** CoroutineScope.cancel(cause) */
    @JvmStatic fun i(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** coroutineScope(block) */
    @JvmStatic fun j(block: Function2<*, *, *>, cont: Continuation<*>): Any? =
        suspend { j(block) }.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    // This is the suspend form behind j(block, cont). That overload wraps this call in a suspend
    // lambda and starts it on the caller's continuation, so its result is either the block's value
    // or COROUTINE_SUSPENDED, and the caller's state machine must handle both. coroutineScope
    // returns only after every child the block launched has completed, and it rethrows their
    // failures. The JVM name jSuspend is needed because a suspend fun j(Function2) compiles to
    // j(Function2, Continuation), the same signature as the static overload.
    @JvmName("jSuspend") suspend fun j(block: Function2<*, *, *>): Any? = coroutineScope(suspendBlock<Any?>(block))

    /** delay(timeMillis) */
    @JvmStatic fun k(timeMillis: Long, cont: Continuation<*>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)

    /** withContext(context, block) */
    @JvmStatic fun L(context: CoroutineContext, block: Function2<*, *, *>, cont: Continuation<*>): Any? =
        suspend { L(context, block) }.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    // This uses the same pattern as j. The JVM name LSuspend avoids a clash with the static
    // L(context, block, cont), which would otherwise share its JVM parameter list. withContext
    // runs the block in the caller's context merged with the one given, returns the block's
    // result, and rethrows whatever the block throws.
    @JvmName("LSuspend") suspend fun L(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        withContext(context, suspendBlock<Any?>(block))

    /** withTimeoutOrNull(timeMillis, block) */
    @JvmStatic fun M(timeMillis: Long, block: Function2<*, *, *>, cont: Continuation<*>): Any? =
        suspend { withTimeoutOrNull(timeMillis, suspendBlock<Any?>(block)) }.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    /** Executor.asCoroutineDispatcher() */
    @JvmStatic fun o(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    /** CoroutineContext.job */
    @JvmStatic fun r(context: CoroutineContext): Job = context.job

    /** handleCoroutineException(context, exception) (R8 put the exception first) */
    @JvmStatic fun t(exception: Throwable, context: CoroutineContext) = handleCoroutineException(context, exception)

    /** job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler) */
    @JvmStatic fun u(job: Job, onCancelling: Boolean, handler: Function1<*, *>): DisposableHandle =
        job.invokeOnCompletion(onCancelling, true, handler as (Throwable?) -> Unit)
}
