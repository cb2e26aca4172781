/*
 * Re-draws one selected-country item from arguments captured when the object was built. invoke
 * takes the Composer from its first argument, ignores the second, and calls
 * CountryPickerComponents.SelectedCountryItem with the stored fields plus a flags word. Each call
 * repeats the same composable with the same values, so the fields must hold what the item should
 * show on that pass.
 */
package app.country;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import app.transform.Country;
import app.transform.FlagSize;

public final class ActionButton implements Function2 {
    public final Country type;
    public final FlagSize style;
    public final TextStyle textStyle;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final float alpha;
    public final boolean enabled;
    public final boolean selected;
    public final int flags;
    public final int tintIndex;

    public ActionButton(Country type, FlagSize style, TextStyle textStyle, Function0 onClick, androidx.compose.ui.Modifier modifier,
            float alpha, boolean enabled, boolean selected, int flags, int tintIndex) {
        this.type = type;
        this.style = style;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.alpha = alpha;
        this.enabled = enabled;
        this.selected = selected;
        this.flags = flags;
        this.tintIndex = tintIndex;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The lowest bit of the stored flags is set before t2.s_2.D is applied; stored flags of 6
        // give an input of 7.
        int updatedFlags = t2.s_2.D(flags | 1);
        CountryPickerComponents.SelectedCountryItem(type, style, textStyle, onClick, modifier, alpha, enabled,
                selected, composer, updatedFlags, tintIndex);
        return Unit.INSTANCE;
    }
}
