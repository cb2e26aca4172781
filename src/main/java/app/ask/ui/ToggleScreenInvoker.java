/*
 * Stores the flag and delay of one ListeningPulse call and repeats that call with the composer
 * given to invoke, ignoring the incoming changed value.
 */
package app.ask.ui;

import androidx.compose.runtime.Composer;
import t2.s_2;

import kotlin.jvm.functions.Function2;

/**
 * Restartable lambda that recomposes {@code ListeningPulse}.
 */
public final class ToggleScreenInvoker implements Function2 {

    public final boolean flagA;
    public final long delay;

    /**
     * The leading int is discarded.
     */
    public ToggleScreenInvoker(int unused, long delay, boolean flagA) {
        this.flagA = flagA;
        this.delay = delay;
    }

    @Override
    public final Object invoke(Object composer2, Object chain) {
        Composer composer = (Composer) composer2;
        ((Integer) chain).intValue();
        // The flags passed on are always built from the constant 1.
        int realKey = s_2.D(1);
        VoiceInputComposablesKt.ListeningPulse(
                this.flagA,
                this.delay,
                composer,
                realKey
        );
        return fo.a0_2.a;
    }
}
