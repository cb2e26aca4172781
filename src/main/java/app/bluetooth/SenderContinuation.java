/*
 * Continuation state for CameraDeviceState.queryStatus. On resume it stores the result and calls
 * queryStatus again with itself.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SenderContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public CameraDeviceState sender;
    public final CameraDeviceState machine;

    public SenderContinuation(CameraDeviceState sndConnection, ContinuationImpl completion) {
        super(completion);
        this.machine = sndConnection;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower label bits.
        this.labelBits |= Integer.MIN_VALUE;
        return this.machine.queryStatus(this);

    }
}
