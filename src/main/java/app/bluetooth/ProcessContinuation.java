/*
 * Continuation state for Processor.process: resuming stores the result and calls process again
 * with a null first argument and this object, so process can continue from the step recorded in
 * label.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public Processor target;
    public String tag;
    public int label;
    public final Processor owner;

    public ProcessContinuation(Processor owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
