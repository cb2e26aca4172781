/*
 * Suspension state for CameraCommands.startRecording. On resume it stores the result, sets the top
 * bit of index and calls startRecording again with itself.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public CameraCommands delegate;
    public Object result;
    public int index;
    public final CameraCommands owner;

    public ReadContinuation(CameraCommands owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.index |= 0x80000000;
        return this.owner.startRecording(this);
    }
}
