/*
 * Suspension state for DeviceCommands.requestValues, which also carries value. On resume it stores
 * the result, sets the top bit of index and re-enters requestValues with zero arguments and
 * itself.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceContinuation extends ContinuationImpl {
    public int value;
    public Object result;
    public int index;
    public final DeviceCommands owner;

    public DeviceContinuation(DeviceCommands owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.index |= 0x80000000;
        return this.owner.requestValues(0, 0, this);
    }
}
