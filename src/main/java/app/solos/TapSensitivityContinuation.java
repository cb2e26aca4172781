/*
 * Resume frame for SolosViewModel.getTapSensitivity. On resume it records the result, flags label
 * and calls the method again with null and itself.
 */
package app.solos;

public final class TapSensitivityContinuation extends lo.c_2 {
    public Object result;
    public final SolosViewModel this$0;
    public int label;

    public TapSensitivityContinuation(SolosViewModel solosViewModel, lo.c_2 continuation) {
        super(continuation);
        this.this$0 = solosViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getTapSensitivity(null, this);
    }
}
