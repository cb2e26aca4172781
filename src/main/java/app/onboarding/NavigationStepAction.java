/*
 * A zero-argument action that moves the onboarding view model to a fixed UI state chosen by
 * actionId, returning the shared a0_2.a value so it fits Function0 callbacks.
 */
package app.onboarding;

import fo.a0_2;

import kotlin.jvm.functions.Function0;

public final class NavigationStepAction implements Function0 {
    public final int actionId;
    public final SolosOnboardingViewModel viewModel;

    public NavigationStepAction(SolosOnboardingViewModel viewModel, int i) {
        this.actionId = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids pair up onto the same state: 2 and 3 give CallState, 4 and 5 WalkieTalkieState, 6
        // and 7 SlidingState. Id 8 and every unlisted id, including negatives, end on
        // OnboardingComplete, so an unexpected id finishes onboarding rather than failing.
        switch (this.actionId) {
            case 0:
                this.viewModel.setUiState(InitialUiState.INSTANCE);
                return a0_2.a;
            case 1:
                this.viewModel.setUiState(TouchbarState.INSTANCE);
                return a0_2.a;
            case 2:
                this.viewModel.setUiState(CallState.INSTANCE);
                return a0_2.a;
            case 3:
                this.viewModel.setUiState(CallState.INSTANCE);
                return a0_2.a;
            case 4:
                this.viewModel.setUiState(WalkieTalkieState.INSTANCE);
                return a0_2.a;
            case 5:
                this.viewModel.setUiState(WalkieTalkieState.INSTANCE);
                return a0_2.a;
            case 6:
                this.viewModel.setUiState(SlidingState.INSTANCE);
                return a0_2.a;
            case 7:
                this.viewModel.setUiState(SlidingState.INSTANCE);
                return a0_2.a;
            case 8:
                this.viewModel.setUiState(OnboardingComplete.INSTANCE);
                return a0_2.a;
            default:
                this.viewModel.setUiState(OnboardingComplete.INSTANCE);
                return a0_2.a;
        }
    }
}
