/*
 * Continuation for CoilImageLoader.preloadImage: resuming stores the result, sets label's top bit,
 * and re-enters preloadImage with a null first argument and itself.
 */
package app.audio;

public final class SuspendContinuation extends lo.c_2 {
    public int label;
    public Object result;
    public final CoilImageLoader this$0;


    public SuspendContinuation(CoilImageLoader coilImageLoader, lo.c_2 continuation) {
        super(continuation);
        this.this$0 = coilImageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.preloadImage(null, this);
    }
}
