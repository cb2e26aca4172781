/*
 * Receives gesture callbacks from the sdk listener interface, logs each gesture's name, and
 * forwards it to the onboarding view model by switching on the enum's ordinal. The view model
 * reference is fixed at construction, so every callback goes to the same instance.
 */
package app.onboarding;

import sdk.GestureType;

import app.util.StringUtils;

import timber.log.Timber;

public final class GestureListener implements sdk.GestureListener {
    public final SolosOnboardingViewModel viewModel;

    public GestureListener(SolosOnboardingViewModel solosOnboardingViewModel) {
        this.viewModel = solosOnboardingViewModel;
    }

    @Override
    public final void onGestureDetected(GestureType gesture) {
        Timber.Forest logger = Timber.Forest;
        logger.e(StringUtils.concat("SolosOnboardingSharedViewModel.solosGestureListener.onGestureDetected: ", gesture.name()));
        // Dispatch depends on declaration order in GestureType: ordinals 1 to 5 call view model
        // handlers, 6 and 7 only log, and ordinal 0 or anything above 7 is ignored.
        int ordinal = gesture.ordinal();
        SolosOnboardingViewModel solosOnboardingViewModel = this.viewModel;
        switch (ordinal) {
            case 1:
                solosOnboardingViewModel.handleDoubleTap();
                return;
            case 2:
                solosOnboardingViewModel.handleForwardSlide();
                return;
            case 3:
                solosOnboardingViewModel.handleReverseSlide();
                return;
            case 4:
                solosOnboardingViewModel.handleSlidePressed();
                return;
            case 5:
                solosOnboardingViewModel.handleSlideReleased();
                return;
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
