// kotlinx.coroutines BuildersKt/CoroutineScopeKt/DelayKt statics
package coroutinesupport;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static helpers that let Java code launch coroutines, build scopes, delay and switch context,
 * each handing its arguments to kotlinx.coroutines unchanged.
 */
public final class Coroutines {
    private Coroutines() {}

    /** launch$default(scope, context, block, mask): mask bit 1 = default context (start stays DEFAULT). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Mask bit 1 means the default context was chosen, so the passed context is discarded;
        // mask 0 keeps it.
        if ((mask & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        // The start mode is fixed to DEFAULT because this mask has no start bit.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** CoroutineScope(context) */
    public static CoroutineScope scopeOf(CoroutineContext context) { return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context); }

    /** delay(timeMillis) */
    public static Object delay(long timeMillis, kotlin.coroutines.Continuation cont) { return kotlinx.coroutines.DelayKt.delay(timeMillis, cont); }

    /** withContext(context, block) */
    public static Object withContext(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation cont) {
        // Returns the block's result at once, or the suspension marker while cont waits to be
        // resumed.
        return BuildersKt.withContext(context, block, cont);
    }
}
