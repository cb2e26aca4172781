/*
 * Continuation for LiveKitClientManager.sendChatMessage. On resume it stores the result, sets the
 * top bit of stateFlags and calls sendChatMessage again with null and itself. The country and
 * phone fields are not assigned in this class.
 */
package app.livekit;

import app.transform.Country;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneNumberContinuation extends ContinuationImpl {
    public Country country;
    public String phone;
    public final LiveKitClientManager owner;
    public Object result;
    public int stateFlags;

    public PhoneNumberContinuation(final LiveKitClientManager owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.sendChatMessage(null, this);
    }
}
