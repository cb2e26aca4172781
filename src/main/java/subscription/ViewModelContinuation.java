/*
 * Each resume stores the result, sets the sign bit of label while leaving its low bits unchanged,
 * and calls owner.loadOfferings again with this same continuation.
 */
package subscription;

import coroutinebase.ContinuationImpl;

/**
 * Continuation for a coroutine in SubscriptionsPlansViewModel.
 */
public final class ViewModelContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final SubscriptionsPlansViewModel owner;

    public ViewModelContinuation(SubscriptionsPlansViewModel vm, ContinuationImpl continuation) {
        super(continuation);
        this.owner = vm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.loadOfferings(this);
    }
}
