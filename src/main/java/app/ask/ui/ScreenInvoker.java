/*
 * Captures the arguments of one VoiceInputButton call so it can be run again later: invoke casts
 * its first argument to Composer and repeats the call with the stored values. The changed argument
 * it receives is unboxed but ignored.
 */
package app.ask.ui;

import android.content.Context;

import androidx.compose.material3.ColorScheme;

import androidx.compose.runtime.Composer;
import t2.s_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restartable lambda that recomposes {@code VoiceInputButton}.
 */
public final class ScreenInvoker implements Function2 {

    public final boolean enabled;
    public final boolean showSwitch;
    public final boolean visible;
    public final Function1 onToggle;
    public final long timeoutMillis;
    public final ColorScheme state;
    public final Context context;

    /**
     * showSwitch comes before enabled here, and invoke passes them in that same order; the
     * trailing int is discarded.
     */
    public ScreenInvoker(
            boolean showSwitch,
            boolean enabled,
            boolean visible,
            Function1 onToggle,
            long timeoutMillis,
            ColorScheme state,
            Context context,
            int unused
    ) {
        this.enabled = enabled;
        this.showSwitch = showSwitch;
        this.visible = visible;
        this.onToggle = onToggle;
        this.timeoutMillis = timeoutMillis;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags passed on are always built from the constant 1, not from the incoming value.
        int realKey = s_2.D(1);
        VoiceInputComposablesKt.VoiceInputButton(
                this.showSwitch,
                this.enabled,
                this.visible,
                this.onToggle,
                this.timeoutMillis,
                this.state,
                this.context,
                composer2,
                realKey
        );
        return fo.a0_2.a;
    }
}
