package ui.components;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * ui.components.PaddedButton in its compiled form (ComponentsKt), handed the arguments directly, under the name the decompiled
 * Kotlin callers use, who pass the composer and change flags themselves: a Kotlin line can't, Java can.
 */
public final class ButtonCalls {
    private ButtonCalls() {}

    /** PaddedButton(btnText, enabled, paddingTop, paddingBottom, paddingStart, paddingEnd, onClick) */
    public static void ActionButton(String btnText, boolean enabled, float paddingTop, float paddingBottom, float paddingStart,
                                    float paddingEnd, Function0 onClick, Composer composer, int changed, int defaults) {
        ComponentsKt.PaddedButton(btnText, enabled, paddingTop, paddingBottom, paddingStart, paddingEnd, onClick,
                composer, changed, defaults);
    }
}
