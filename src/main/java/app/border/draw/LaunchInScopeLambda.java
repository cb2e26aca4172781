/*
 * Deferred launcher that, when invoked, starts a coroutine in the stored scope running the stored
 * block wrapped in a ScopedSuspendLambda, then returns Unit.
 */
package app.border.draw;

import app.continuation.SuspendBlock;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.scope.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.scope.StartMode;
import kotlin.jvm.functions.Function0;

public final class LaunchInScopeLambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final SuspendBlock action;

    public LaunchInScopeLambda(CoroutineScope coroutineScope, Function1 block, int i) {
        this.scope = coroutineScope;
        // The block must also be a SuspendBlock, otherwise this cast throws ClassCastException at
        // construction.
        this.action = (SuspendBlock) block;
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SuspendBlock block = this.action;
        StartMode start = StartMode.DEFAULT;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            // Only the wrapper's first argument differs: 0 for kind 0 and 1 for every other kind.
            case 0:
                CoroutineLauncher.launch(coroutineScope, null, new ScopedSuspendLambda(0, null, (Function1) block), 1);
                break;
            default:
                CoroutineLauncher.launch(coroutineScope, null, new ScopedSuspendLambda(1, null, (Function1) block), 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
