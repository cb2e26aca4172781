/*
 * Composable lambda that renders one onboarding piece for a stored modifier, with variant choosing
 * which: images, q1.n_2.a, welcome title, welcome subtitle, body text, or experience text. Each
 * case recomputes flags with t2.s_2.D(1) and ignores the incoming Integer beyond its type check.
 */
package app.onboarding;

import fo.a0_2;

import ally.ui.OnboardingComposables;

public final class StepActionComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;

    public StepActionComposable(androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Variants 0 to 4 are explicit; 5 and any other value, including negatives, render
        // experienceText. The OnboardingComposables calls also get a trailing 0.
        switch (variant) {
            case 0: {
                int updateChangedFlags = t2.s_2.D(1);
                OnboardingScreens.OnboardingImages(this.modifier, composer, updateChangedFlags);
                break;
            }
            case 1: {
                int updateChangedFlags2 = t2.s_2.D(1);
                q1.n_2.a(this.modifier, composer, updateChangedFlags2);
                break;
            }
            case 2: {
                int updateChangedFlags3 = t2.s_2.D(1);
                OnboardingComposables.welcomeTitle(this.modifier, composer, updateChangedFlags3, 0);
                break;
            }
            case 3: {
                int updateChangedFlags4 = t2.s_2.D(1);
                OnboardingComposables.welcomeSubtitle(this.modifier, composer, updateChangedFlags4, 0);
                break;
            }
            case 4: {
                int updateChangedFlags5 = t2.s_2.D(1);
                OnboardingComposables.onboardingBody(this.modifier, composer, updateChangedFlags5, 0);
                break;
            }
            default: {
                int updateChangedFlags6 = t2.s_2.D(1);
                OnboardingComposables.experienceText(this.modifier, composer, updateChangedFlags6, 0);
                break;
            }
        }
        return a0_2.a;
    }
}
