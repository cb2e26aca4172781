/*
 * Continuation state for CameraBleManager.connectDevice. On resume it stores the result, marks
 * labelBits, and re-enters connectDevice with null as the first argument and itself as the
 * continuation.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiverContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public CameraBleManager receiver;
    public final CameraBleManager machine;

    public ReceiverContinuation(CameraBleManager recvConnection, ContinuationImpl completion) {
        super(completion);
        this.machine = recvConnection;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower label bits.
        this.labelBits |= Integer.MIN_VALUE;
        return this.machine.connectDevice(null, this);
    }

}
