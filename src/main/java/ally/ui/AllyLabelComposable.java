/*
 * Draws one of three single-string text composables again when the runtime asks. conversationId 0
 * picks errorText, 1 picks niceToMeetText and any other value picks selectedAllyText. Each gets
 * the stored string, the stored modifier and fixed change flags. The constructor's third int is
 * not stored, so only i2 affects which text is drawn.
 */
package ally.ui;

import base.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

import kotlin.jvm.functions.Function2;

public final class AllyLabelComposable implements Function2 {
    public final int conversationId;
    public final String alignment;
    public final Modifier callback;

    public AllyLabelComposable(String str, Modifier modifier, int i, int i2) {
        // The constructor's last argument chooses the branch in invoke; its other int parameter is
        // dropped.
        this.conversationId = i2;
        this.alignment = str;
        this.callback = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.conversationId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        String str = this.alignment;
        switch (i) {
            case 0:
                // The error branch uses the fixed value 49, while the other two use 1 and also
                // pass a trailing 0. None of the branches uses the incoming Integer.
                int flags = ComposerUtils.updateChangedFlags(49);
                OnboardingComposables.errorText(str, this.callback, composer, flags);
                break;
            case 1:
                int flags2 = ComposerUtils.updateChangedFlags(1);
                OnboardingComposables.niceToMeetText(str, this.callback, composer, flags2, 0);
                break;
            default:
                int flags3 = ComposerUtils.updateChangedFlags(1);
                OnboardingComposables.selectedAllyText(str, this.callback, composer, flags3, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
