package app.onboarding;

import app.gesture.Gesture;
import app.gesture.SolosGestureListener;
import app.util.StringUtils;

import timber.log.Timber;

public final class GestureListener implements SolosGestureListener {
    public final SolosOnboardingViewModel viewModel;

    public GestureListener(SolosOnboardingViewModel solosOnboardingViewModel) {
        this.viewModel = solosOnboardingViewModel;
    }

    @Override
    public final void onGestureDetected(Gesture gesture) {
        // Every gesture is logged at error level before it is dispatched.
        tt.a_2 logger = Timber.a;
        logger.e(StringUtils.concat("SolosOnboardingSharedViewModel.solosGestureListener.onGestureDetected: ", gesture.name()));
        // Dispatch is by ordinal, so reordering the Gesture constants changes which handler runs.
        // Ordinal 0 and anything above 7 are ignored.
        int ordinal = gesture.ordinal();
        SolosOnboardingViewModel solosOnboardingViewModel = this.viewModel;
        switch (ordinal) {
            case 1:
                SolosOnboardingViewModel.handleDoubleTap(solosOnboardingViewModel);
                return;
            case 2:
                SolosOnboardingViewModel.handleForwardSlide(solosOnboardingViewModel);
                return;
            case 3:
                SolosOnboardingViewModel.handleReverseSlide(solosOnboardingViewModel);
                return;
            case 4:
                SolosOnboardingViewModel.handleSlidePressed(solosOnboardingViewModel);
                return;
            case 5:
                SolosOnboardingViewModel.handleSlideReleased(solosOnboardingViewModel);
                return;
            // The two VB events are only logged and change no state.
            case 6:
                logger.e("SolosOnboardingSharedViewModel.handleVbPressed: called");
                return;
            case 7:
                logger.e("SolosOnboardingSharedViewModel.handleVbReleased: called");
                return;
            default:
                return;
        }
    }
}
