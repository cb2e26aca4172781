/*
 * Resume frame for SolosViewModel.connect. I$0 and device keep local state across suspension, and
 * invokeSuspend marks label with its sign bit before calling connect again with 0 and itself.
 */
package app.solos;

import app.solos.camera.CameraConnection;

public final class ConnectContinuation extends lo.c_2 {
    public int I$0;
    public CameraConnection device;
    public Object result;
    public final SolosViewModel this$0;
    public int label;

    public ConnectContinuation(SolosViewModel solosViewModel, lo.c_2 continuation) {
        super(continuation);
        this.this$0 = solosViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connect(0, this);
    }
}
