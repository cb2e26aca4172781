/*
 * Re-runs the country list dialog with the values captured at construction. invoke casts its first
 * argument to the Composer, ignores the second, and hands every stored field to
 * CountryPickerComponents.CountryListDialog. The two colours go through unchanged as raw long
 * values, and the header, footer and content slots are passed on as given.
 */
package app.country;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CountrySearchBody implements Function2 {
    public final List countries;
    public final long contentColor;
    public final long surfaceColor;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.window.DialogProperties state;
    public final Function2 header;
    public final Function2 footer;
    public final Function2 content;
    public final int flags;

    public CountrySearchBody(List countries, long contentColor, long surfaceColor, Function0 onDismiss,
            Function1 onSelect, androidx.compose.ui.Modifier modifier, androidx.compose.ui.window.DialogProperties state, Function2 header, Function2 footer,
            Function2 content, int flags) {
        this.countries = countries;
        this.contentColor = contentColor;
        this.surfaceColor = surfaceColor;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.state = state;
        this.header = header;
        this.footer = footer;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The lowest bit of flags is set before t2.s_2.D is applied, so stored flags of 0 become 1
        // here; the trailing 0 in the next call is a separate word sent as a constant.
        int updatedFlags = t2.s_2.D(flags | 1);
        CountryPickerComponents.CountryListDialog(countries, contentColor, surfaceColor, onDismiss, onSelect,
                modifier, state, header, footer, content, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
