/*
 * Continuation state for SensorFeature.isVersionCompatible: resuming stores the result it receives
 * and calls that method again with this object, so it can continue from the step recorded in
 * label.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SensorFeature owner;

    public ConnectContinuation(SensorFeature owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.isVersionCompatible(this);
    }
}
