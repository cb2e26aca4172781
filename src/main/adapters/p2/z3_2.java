// androidx.compose.material3.RadioButtonKt.RadioButton as R8 left it: interactionSource and $default were dropped
// (interactionSource always null; the one caller defaults modifier, enabled, colors and interactionSource: 0b111100).
package p2;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class z3_2 {
    private z3_2() {}

    /** RadioButton(selected, onClick, modifier, enabled, colors) */
    @SuppressWarnings("unchecked")
    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, RadioButtonColors colors,
                         Composer composer, int changed) {
        RadioButtonKt.RadioButton(selected, (Function0<Unit>) onClick, modifier, enabled, colors, null, composer, changed, 0b111100);
    }
}
