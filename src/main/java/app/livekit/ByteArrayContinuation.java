/*
 * Resumption state for LiveKitClientManager.injectFrame. It keeps the resume value in result and
 * sets the top bit of stateFlags. It then calls injectFrame again with a null argument and itself.
 * The bytes field is not written here.
 */
package app.livekit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ByteArrayContinuation extends ContinuationImpl {
    public byte[] bytes;
    public Object result;
    public final LiveKitClientManager owner;
    public int stateFlags;

    public ByteArrayContinuation(final LiveKitClientManager owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.injectFrame(null, this);
    }
}
