/*
 * Continuation state for GaiaManager.sendAndAwait, with slots for a service, a command and two
 * ints. On resume it re-enters sendAndAwait with null and itself.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStep extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public GaiaManager service;
    public GaiaCommand source;
    public int stateA;
    public int stateB;
    public final GaiaManager machine;

    public SuspendStep(GaiaManager gaiaDevice, ContinuationImpl completion) {
        super(completion);
        this.machine = gaiaDevice;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower label bits.
        this.labelBits |= Integer.MIN_VALUE;
        return this.machine.sendAndAwait(null, this);
    }
}
