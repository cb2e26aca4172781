// kotlinx.coroutines.BuildersKt.launch
package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Launches a coroutine block in a scope through kotlinx.coroutines launch, after first resolving a
 * default-argument bit mask.
 */
public final class Launcher {
    private Launcher() {}

    /** launch$default(scope, context, block, mask): mask bit 1 = default context (start stays DEFAULT). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Mask 1 launches in EmptyCoroutineContext whatever context was passed, and mask 0 keeps
        // the passed one. Other bits are ignored, and start is always DEFAULT.
        if ((mask & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
