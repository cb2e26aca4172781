/*
 * A Compose callback that takes a Composer and an Integer and passes its three stored Function0
 * callbacks, in order, to one composable chosen by kind. Kind 0 shows a confirm dialog, kind 1 the
 * onboarding start buttons, and any other kind the unsaved-changes dialog. Each call returns Unit.
 */
package app.navigation;

import app.support2.CommonUtils;

import ally.ui.OnboardingComposables;

import ally.ui2.AllyUtils;

import fo.a0_2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import t2.s_2;

import kotlin.jvm.functions.Function2;

public final class ScreenActionInvoker implements Function2 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;

    public ScreenActionInvoker(Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.kind = i2;
        this.first = function0;
        this.second = function02;
        this.third = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                CommonUtils.ShowConfirmDialog(this.first, this.second, this.third, composer, s_2.D(1));
                break;
            case 1:
                OnboardingComposables.startButtons(this.first, this.second, this.third, composer, s_2.D(1));
                break;
            default:
                AllyUtils.Companion.showUnsavedChangesDialog(this.first, this.second, this.third, composer, s_2.D(385));
                break;
        }
        return a0_2.a;
    }
}
