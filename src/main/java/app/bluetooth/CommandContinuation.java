/*
 * Suspension state for DeviceCommands.refresh. On resume it stores the result, sets the top bit of
 * index and calls refresh again, passing itself so that delegate, result and index are available
 * there.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommandContinuation extends ContinuationImpl {
    public DeviceCommands delegate;
    public Object result;
    public int index;
    public final DeviceCommands owner;

    public CommandContinuation(DeviceCommands owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.index |= 0x80000000;
        return this.owner.refresh(this);
    }
}
