/*
 * Captures every argument of one OnboardingStepContent call, including its changed and default
 * flags, and repeats that call when invoked with a composer. Because all fields are final, each
 * invocation redraws the step with exactly the values given at construction; a step with new text
 * or callbacks needs a new wrapper.
 */
package app.onboarding;

import fo.a0_2;

import kotlin.jvm.functions.Function0;

public final class StepContentWrapper implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final String body;
    public final String hint;
    public final String actionLabel;
    public final boolean loading;
    public final boolean visible;
    public final int progress;
    public final boolean dismissible;
    public final boolean checked;
    public final boolean compact;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int defaults;

    public StepContentWrapper(String title, String subtitle, String body, String hint, String actionLabel,
            boolean loading, boolean visible, int progress, boolean dismissible, boolean checked, boolean compact,
            Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, androidx.compose.runtime.internal.ComposableLambda content, int changed,
            int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.hint = hint;
        this.actionLabel = actionLabel;
        this.loading = loading;
        this.visible = visible;
        this.progress = progress;
        this.dismissible = dismissible;
        this.checked = checked;
        this.compact = compact;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed flags get their low bit set before t2.s_2.D processes them, while the
        // default flags go through t2.s_2.D as stored.
        int updateChangedFlags = t2.s_2.D(this.changed | 1);
        int updateDefaultFlags = t2.s_2.D(this.defaults);
        // content is passed as a plain Function2; argument order must match
        // OnboardingStepContent's parameter list, since titles, booleans and callbacks are
        // positional.
        OnboardingScreens.OnboardingStepContent(this.title, this.subtitle, this.body, this.hint, this.actionLabel, this.loading, this.visible, this.progress, this.dismissible, this.checked, this.compact, this.onPrimary, this.onSecondary, this.onTertiary, (kotlin.jvm.functions.Function2) this.content, composer, updateChangedFlags, updateDefaultFlags);
        return a0_2.a;
    }
}
