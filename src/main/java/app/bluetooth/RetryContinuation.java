/*
 * Continuation state for CameraCommands.queryInfo: resuming stores the result and calls queryInfo
 * with three zeros and this object, so it continues from the step recorded in label.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CameraCommands owner;

    public RetryContinuation(CameraCommands owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return owner.queryInfo(0, 0, 0, this);
    }
}
