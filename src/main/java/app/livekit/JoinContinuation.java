/*
 * Resumption state for LiveKitClientManager.join. On resume it stores the value, sets the top bit
 * of stateFlags and calls join again with two null arguments and itself.
 */
package app.livekit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JoinContinuation extends ContinuationImpl {
    public final LiveKitClientManager owner;
    public int stateFlags;
    public Object value;

    public JoinContinuation(LiveKitClientManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.join(null, null, this);
    }
}
