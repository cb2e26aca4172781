/*
 * Stores the text, line limit, delay, flags, modifier and click callback of one ActionButton call
 * and, when invoked, repeats that call with the supplied composer.
 */
package app.ask.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import t2.s_2;

import kotlin.jvm.functions.Function2;

/**
 * Restartable lambda that recomposes {@code ActionButton}.
 */
public final class TextScreenInvoker implements Function2 {

    public final Function0 onClick;
    public final long delayMillis;
    /**
     * Named style but typed as a Modifier; it is passed sixth to ActionButton.
     */
    public final androidx.compose.ui.Modifier style;
    public final String text;
    public final boolean isEnabled;
    public final boolean isActive;
    public final int maxLines;
    public final int stateFlags;

    public TextScreenInvoker(String text, int maxLines, long delayMillis, boolean isActive, boolean isEnabled, androidx.compose.ui.Modifier style, Function0 onClick, int stateFlags) {
        this.text = text;
        this.maxLines = maxLines;
        this.delayMillis = delayMillis;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.style = style;
        this.onClick = onClick;
        this.stateFlags = stateFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // Bit 0 is set on the stored word before s_2.D and the incoming num is ignored; e.g.
        // stateFlags 6 becomes 7, while 7 stays 7.
        int realKey = s_2.D(stateFlags | 1);
        VoiceInputComposablesKt.ActionButton(
                text,
                maxLines,
                delayMillis,
                isActive,
                isEnabled,
                style,
                onClick,
                composer2,
                realKey
        );
        return fo.a0_2.a;
    }
}
