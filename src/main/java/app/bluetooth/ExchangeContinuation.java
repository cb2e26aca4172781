/*
 * Suspension state for DeviceCommands.exchange. On resume it keeps the result, sets the top bit of
 * index and re-enters exchange with a null first argument and itself.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExchangeContinuation extends ContinuationImpl {
    public Object result;
    public int index;
    public final DeviceCommands owner;

    public ExchangeContinuation(DeviceCommands owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.index |= 0x80000000;
        return this.owner.exchange(null, this);
    }
}
