/*
 * Holds the suspension state for GaiaManager.drainPackets: each resume stores the result, sets the
 * label's sign bit and re-enters drainPackets with this object.
 */
package app.bluetooth;

import lo.c_2;

public final class SuspendStateMachine extends c_2 {
    public Object result;
    public final GaiaManager owner;
    public kotlinx.coroutines.channels.ChannelIterator flow;
    public int label;
    public GaiaManager manager;

    public SuspendStateMachine(GaiaManager gaiaManager, c_2 continuation) {
        super(continuation);
        this.owner = gaiaManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.drainPackets(this);
    }
}
