/*
 * Resumes the coroutine behind resolveSelectedAlly. invokeSuspend saves the result, sets the sign
 * bit of label, and calls back into the view model with this continuation.
 */
package ally.ui;

import lo.c_2;

public final class ViewModelContinuation extends c_2 {
    public Object result;
    public int label;
    public final OnboardingViewModel owner;

    public ViewModelContinuation(OnboardingViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.resolveSelectedAlly(this);
    }
}
