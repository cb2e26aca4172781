/*
 * Resume frame for SolosRepository.getDescribeSceneResolution. On resume it records the result,
 * sets the sign bit of label and calls the method again with itself.
 */
package app.solos;

public final class DescribeSceneResolutionContinuation extends lo.c_2 {
    public Object result;
    public final SolosRepository this$0;
    public int label;

    public DescribeSceneResolutionContinuation(SolosRepository solosRepository, lo.c_2 continuation) {
        super(continuation);
        this.this$0 = solosRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDescribeSceneResolution(this);
    }
}
