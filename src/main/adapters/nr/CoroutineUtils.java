// kotlinx.coroutines.BuildersKt.launch / CoroutineScopeKt.CoroutineScope
package nr;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineUtils {
    private CoroutineUtils() {}

    /** launch$default(scope, context, block, mask): mask bit 1 = default context (start stays DEFAULT). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // When bit 1 is set, whatever context was passed is ignored: mask 1 launches with
        // EmptyCoroutineContext, while mask 0 keeps the caller's context.
        if ((mask & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        // The start mode is always DEFAULT; this helper offers no way to choose another.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** CoroutineScope(context) */
    public static CoroutineScope scope(CoroutineContext context) { return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context); }

    /** new CancellableContinuationImpl(delegate, resumeMode) (internal class: Kotlin can't name it; see nr/m_2.kt) */
    public static kotlinx.coroutines.CancellableContinuation<Object> cancellable(kotlin.coroutines.Continuation<Object> delegate, int resumeMode) {
        // The result is typed as the public interface, but getResult casts it back, so it relies
        // on receiving an instance made here.
        return new kotlinx.coroutines.CancellableContinuationImpl<Object>(delegate, resumeMode);
    }

    /** CancellableContinuationImpl.getResult() (internal in Kotlin) */
    public static Object getResult(kotlinx.coroutines.CancellableContinuation<?> cont) {
        // Throws ClassCastException for any CancellableContinuation that is not this
        // implementation class.
        return ((kotlinx.coroutines.CancellableContinuationImpl<?>) cont).getResult();
    }
}
