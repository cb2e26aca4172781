/*
 * Performs one of two click behaviours selected by kind and returns fo.a0_2.a either way. Kind 0
 * may log and pass the negated flagC to a one-argument callback, then hands the haptic object to
 * w3.HapticFeedbacks.a; any other kind runs one of two no-argument callbacks.
 */
package app.ask.ui;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function0 {

    public final boolean flagB;
    public final boolean flagC;
    /**
     * callbackD and callbackE change type with kind, so a value that does not fit the chosen
     * branch fails its cast in invoke.
     */
    public final kotlin.Function callbackD;
    public final Object callbackE;
    public final int kind;

    public ClickAction(boolean flagB, kotlin.Function callbackD, boolean flagC, Object callbackE, int kind) {
        this.kind = kind;
        this.flagB = flagB;
        this.callbackD = callbackD;
        this.flagC = flagC;
        this.callbackE = callbackE;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 onToggle = (Function1) this.callbackD;
                androidx.compose.ui.hapticfeedback.HapticFeedback afterClick = (androidx.compose.ui.hapticfeedback.HapticFeedback) this.callbackE;
                // Only the toggle depends on flagB; the w3.HapticFeedbacks.a call below runs
                // either way.
                if (this.flagB) {
                    Timber.Forest.i("SelvoRoScreen.VoiceInputUI: onClickUnMuted");
                    boolean newVal = !this.flagC;
                    onToggle.invoke(newVal);
                }

                w3.HapticFeedbacks.a(afterClick, 0);
                return fo.a0_2.a;
            }

            default: {
                Function0 andInput = (Function0) this.callbackD;
                Function0 onAndSwitch = (Function0) this.callbackE;
                boolean mute = this.flagB;
                // Example: flagB true runs callbackD whatever flagC is; flagB false with flagC
                // false runs callbackE; flagB false with flagC true runs neither.
                if (mute) {
                    andInput.invoke();
                } else {
                    if (!this.flagC && !mute) {
                        onAndSwitch.invoke();
                    }
                }

                return fo.a0_2.a;
            }
        }
    }
}
