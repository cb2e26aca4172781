// kotlinx.coroutines BuildersKt/CoroutineScopeKt/JobKt/SupervisorKt/DelayKt/TimeoutKt/ExecutorsKt (R8-merged statics)
package nr;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;

public final class e0_2 {
    private e0_2() {}

    /** launch$default(scope, context, start, block, mask): mask bit 1 = default context, bit 2 = default start. */
    public static Job A(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** CoroutineScope(context) */
    public static CoroutineScope b(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }

    /** MainScope() */
    public static CoroutineScope c() { return CoroutineScopeKt.MainScope(); }

    /** SupervisorJob() */
    public static CompletableJob d() { return SupervisorKt.SupervisorJob(null); }

    /** CoroutineContext.cancel(cause) */
    public static void h(CoroutineContext context, CancellationException cause) { JobKt.cancel(context, cause); }

    /** CoroutineScope.cancel(cause) */
    public static void i(CoroutineScope scope, CancellationException cause) { CoroutineScopeKt.cancel(scope, cause); }

    /** coroutineScope(block) */
    public static Object j(Function2 block, Continuation cont) { return CoroutineScopeKt.coroutineScope(block, cont); }

    /** delay(timeMillis) */
    public static Object k(long timeMillis, Continuation cont) { return DelayKt.delay(timeMillis, cont); }

    /** withContext(context, block) */
    public static Object L(CoroutineContext context, Function2 block, Continuation cont) {
        return BuildersKt.withContext(context, block, cont);
    }

    /** withTimeoutOrNull(timeMillis, block) */
    public static Object M(long timeMillis, Function2 block, Continuation cont) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, block, cont);
    }

    /** Executor.asCoroutineDispatcher() */
    public static CoroutineDispatcher o(Executor executor) { return ExecutorsKt.from(executor); }

    /** CoroutineContext.job */
    public static Job r(CoroutineContext context) { return JobKt.getJob(context); }

    /** handleCoroutineException(context, exception) (R8 put the exception first) */
    public static void t(Throwable exception, CoroutineContext context) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler) */
    public static DisposableHandle u(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
