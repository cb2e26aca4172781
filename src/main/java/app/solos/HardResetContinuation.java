/*
 * Resume frame for SolosRepository.hardResetForReconnect. The device, connection flag and timeout
 * fields carry state across suspension, and on resume the method is called again with null, false
 * and this frame.
 */
package app.solos;

import app.solos.camera.CameraConnection;

public final class HardResetContinuation extends lo.c_2 {
    public CameraConnection device;
    public boolean isConnected;
    public long timeoutMillis;
    public Object result;
    public final SolosRepository this$0;
    public int label;

    public HardResetContinuation(SolosRepository solosRepository, lo.c_2 continuation) {
        super(continuation);
        this.this$0 = solosRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hardResetForReconnect(null, false, this);
    }
}
