/*
 * Composable lambda that draws either a drawable image or a progress percentage for the stored
 * integer, so one class serves both call sites.
 */
package app.onboarding;

import fo.a0_2;

public final class SimpleStepComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int value;

    public SimpleStepComposable(int i, int i2, int i3) {
        this.variant = i3;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0: {
                int updateChangedFlags = t2.s_2.D(1);
                OnboardingScreens.DrawableImage(this.value, composer, updateChangedFlags);
                break;
            }
            default: {
                int updateChangedFlags2 = t2.s_2.D(1);
                OnboardingScreens.ProgressPercentage(this.value, composer, updateChangedFlags2);
                break;
            }
        }
        return a0_2.a;
    }
}
