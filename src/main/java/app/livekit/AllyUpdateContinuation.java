/*
 * Holds the saved state for a suspended resolveAlly call on a FetchTokenRequestBuilder. When
 * resumed, it stores the result, marks stateFlags and calls resolveAlly again with itself as the
 * continuation. The ally, participant and isActive fields are not set in this class.
 */
package app.livekit;

import app.home.HomeButtonEntity;

import com.cysarex.assistant.db.user_db.AllyUiModel;
import com.cysarex.assistant.webrtc.FetchTokenRequestBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AllyUpdateContinuation extends ContinuationImpl {
    public AllyUiModel ally;
    public boolean isActive;
    public final FetchTokenRequestBuilder manager;
    public Object result;
    public HomeButtonEntity participant;
    public int stateFlags;

    public AllyUpdateContinuation(final FetchTokenRequestBuilder manager, final ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit without touching the lower bits, so a value of 2 becomes 0x80000002.
        // Kotlin suspend functions use this bit to tell a resumption from a fresh call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.manager.resolveAlly(null, null, false, this);
    }
}
