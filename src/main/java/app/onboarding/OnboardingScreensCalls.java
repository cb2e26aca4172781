package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * OnboardingScreens' composables in their compiled form, for decompiled Kotlin callers that pass the
 * composer and change flags themselves (a Kotlin line can't, Java can), in the order those callers
 * pass them.
 */
public final class OnboardingScreensCalls {
    private OnboardingScreensCalls() {}

    public static void GreatJobMessage(int changed, Composer composer) {
        OnboardingScreens.GreatJobMessage(composer, changed);
    }

    public static void DrawableImage(int drawableRes, int changed, Composer composer) {
        OnboardingScreens.DrawableImage(drawableRes, composer, changed);
    }

    /** The callers pass a null modifier where they mean none: the plain Modifier stands for it. */
    public static void OnboardingImages(Modifier modifier, Composer composer, int changed) {
        OnboardingScreens.OnboardingImages(modifier != null ? modifier : Modifier.Companion, composer, changed);
    }
}
