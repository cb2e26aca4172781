/*
 * Continuation for suspended cleanUpSolos calls; invokeSuspend saves the resumed result, marks the
 * label's sign bit, and re-enters cleanUpSolos with itself so execution continues after the
 * suspension point.
 */
package app.onboarding;

public final class StepContinuation extends lo.c_2 {
    public app.internal2.MultiDispatcher captured;
    public Object result;
    public int label;
    public final SolosOnboardingViewModel viewModel;

    public StepContinuation(SolosOnboardingViewModel viewModel, lo.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.viewModel.cleanUpSolos(this);
    }
}
