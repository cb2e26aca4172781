/*
 * Continuation state for DeviceStateProvider.fetchState: resuming stores the result and calls
 * fetchState again with this object, so it can continue from the step recorded in label.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public DeviceStateProvider target;
    public Object result;
    public int label;
    public final DeviceStateProvider owner;

    public ScanContinuation(DeviceStateProvider owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return owner.fetchState(this);
    }
}
