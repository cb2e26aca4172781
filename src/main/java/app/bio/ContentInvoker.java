/*
 * Captures every argument of one BioContent call, including the two flag words, and replays that
 * call when invoked with a Composer and a changed value. The constructor stores all fifteen values
 * unchanged, and invoke passes them back in BioContent's parameter order with the composer and
 * adjusted flags added, so each re-run gets the same inputs as the first call.
 */
package app.bio;

import androidx.navigation.NavController;

import base.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class ContentInvoker implements Function2 {
    public final NavController navController;
    /**
     * Change flags of the captured call. invoke ORs in bit 1 on a local copy, so the stored value
     * itself never changes.
     */
    public final int changedFlags;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isVisible;
    public final Function0 onClick;
    public final Function1 startAction;
    public final Function1 endAction;
    public final Function1 leadingIcon;
    public final Function1 trailingIcon;
    /**
     * Defaults mask of the captured call. It is forwarded through updateChangedFlags with no extra
     * bit set.
     */
    public final int defaultFlags;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String hint;

    public ContentInvoker(NavController navController, String title, String subtitle, String label, String hint, boolean isEnabled, boolean isSelected, boolean isVisible, Function1 leadingIcon, Function1 trailingIcon, Function1 startAction, Function1 endAction, Function0 onClick, int changedFlags, int defaultFlags) {
        this.navController = navController;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isVisible = isVisible;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.startAction = startAction;
        this.endAction = endAction;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // Re-invokes BioContent with the captured arguments
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Setting the lowest bit marks the call as forced. The lambdas in this package pass that
        // bit (changed & 1) to shouldExecute as its force argument.
        int updatedChanged = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        int updatedDefaults = ComposerUtils.updateChangedFlags(this.defaultFlags);
        NavController navController = this.navController;
        String title = this.title;
        String subtitle = this.subtitle;
        String label = this.label;
        String hint = this.hint;
        boolean isEnabled = this.isEnabled;
        boolean isSelected = this.isSelected;
        boolean isVisible = this.isVisible;
        Function1 leadingIcon = this.leadingIcon;
        Function1 trailingIcon = this.trailingIcon;
        Function1 startAction = this.startAction;
        Function1 endAction = this.endAction;
        Function0 onClick = this.onClick;
        BioScreenKt.BioContent(navController, title, subtitle, label, hint, isEnabled, isSelected, isVisible, leadingIcon, trailingIcon, startAction, endAction, onClick, composer, updatedChanged, updatedDefaults);
        // The Function2 contract needs a return object, so Unit stands for "no value".
        return Unit.a;
    }
}
