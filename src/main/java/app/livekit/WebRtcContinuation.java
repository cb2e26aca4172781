/*
 * Continuation for FetchTokenRequestBuilder.getCurrentLocationOrCity. When resumed it stores the
 * value, sets the top bit of stateFlags and calls getCurrentLocationOrCity again with only itself.
 * No other state is held.
 */
package app.livekit;

import com.cysarex.assistant.webrtc.FetchTokenRequestBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebRtcContinuation extends ContinuationImpl {
    public Object value;
    public final FetchTokenRequestBuilder manager;
    public int stateFlags;

    public WebRtcContinuation(final FetchTokenRequestBuilder manager, final ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.manager.getCurrentLocationOrCity(this);
    }
}
