/*
 * Resume frame for SolosRepository.saveAsDefaultDevice. The device field survives suspension, and
 * on resume the method is called again with null and this frame after the sign bit of label is
 * set.
 */
package app.solos;

import app.solos.camera.CameraConnection;

public final class SaveDefaultDeviceContinuation extends lo.c_2 {
    public CameraConnection device;
    public Object result;
    public final SolosRepository this$0;
    public int label;

    public SaveDefaultDeviceContinuation(SolosRepository solosRepository, lo.c_2 continuation) {
        super(continuation);
        this.this$0 = solosRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveAsDefaultDevice(null, this);
    }
}
