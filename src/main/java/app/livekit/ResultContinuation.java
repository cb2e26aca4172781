/*
 * Resumption state for WebRtcRepo.createRoom. When resumed it saves the value, sets the sign bit
 * of stateFlags and calls createRoom again with two null arguments and itself as the continuation.
 */
package app.livekit;

import com.cysarex.assistant.webrtc.WebRtcRepo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final WebRtcRepo manager;
    public int stateFlags;
    public Object value;

    public ResultContinuation(final WebRtcRepo manager, final ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.manager.createRoom(null, null, this);
    }
}
