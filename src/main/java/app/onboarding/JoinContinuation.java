/*
 * Continuation for suspended handleGesture calls; invokeSuspend stores the resumed result and
 * re-enters handleGesture with itself and a null first argument.
 */
package app.onboarding;

public final class JoinContinuation extends lo.c_2 {
    public app.internal2.MultiDispatcher captured;
    public Object result;
    public int label;
    public final SolosOnboardingViewModel viewModel;

    public JoinContinuation(SolosOnboardingViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells handleGesture it is being resumed through this object rather
        // than called fresh.
        this.label |= 0x80000000;
        return this.viewModel.handleGesture(null, this);
    }
}
