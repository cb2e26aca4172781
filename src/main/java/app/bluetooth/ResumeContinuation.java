/*
 * Continuation state for SensorFeature.checkSensorsEnabled. On resume it stores the result and
 * calls checkSensorsEnabled again with itself.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public SensorFeature pendingState;
    public final SensorFeature machine;

    public ResumeContinuation(SensorFeature sensorFeatureState, ContinuationImpl completion) {
        super(completion);
        this.machine = sensorFeatureState;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower label bits.
        this.labelBits |= Integer.MIN_VALUE;
        return this.machine.checkSensorsEnabled(this);
    }
}
