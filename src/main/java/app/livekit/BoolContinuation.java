/*
 * Resumption state for LiveKitClientManager.updateMicStatus. It stores the resume value, sets the
 * top bit of stateFlags, and calls updateMicStatus again with false and itself.
 */
package app.livekit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoolContinuation extends ContinuationImpl {
    public final LiveKitClientManager owner;
    public int stateFlags;
    public Object value;

    public BoolContinuation(LiveKitClientManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.updateMicStatus(false, this);
    }
}
