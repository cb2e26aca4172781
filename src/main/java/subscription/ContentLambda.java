/*
 * Compose restart lambda that can redraw one of two composables, chosen by kind. Kind 0 calls
 * PaywallUiKt.PlanCard and kind 1 calls ComponentsKt.UiStateScaffold. The fields are untyped slots
 * whose meaning depends on which constructor filled them, and invoke casts them back. The stored
 * changedFlags, with its lowest bit set, go through ComposerUtils.updateChangedFlags, followed by
 * a final argument of 0.
 */
package subscription;

import ui.components.ComponentsKt;
import app.shortcuts.UiState;

import androidx.compose.runtime.Composer;
import compose.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {

    /**
     * Set only to 0 or 1 by the constructors. invoke treats any nonzero value as the scaffold
     * case.
     */
    public final int kind;
    public final String label;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean selected;
    public final Object extra;
    public final kotlin.Function callback;
    public final Object action;
    public final int changedFlags;

    // Constructor for planCard lambda
    public ContentLambda(String label, String priceTitle, String priceSub, String savings,
                         boolean selected, String tag, Function1 onSelect,
                         Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.label = label;
        this.primary = priceTitle;
        this.secondary = priceSub;
        this.tertiary = savings;
        this.selected = selected;
        this.extra = tag;
        this.callback = onSelect;
        this.action = modifier;
        this.changedFlags = changedFlags;
    }

    // Constructor for ScaffoldContent lambda
    public ContentLambda(UiState data, boolean loading, Function2 a, Function2 b,
                         Function2 c, String d,
                         Function3 e, Function2 f, int changedFlags) {
        // The slot order differs from the parameter order: d is stored in label and e in callback.
        // invoke reads them back in the scaffold's parameter order.
        this.kind = 1;
        this.primary = data;
        this.selected = loading;
        this.secondary = a;
        this.tertiary = b;
        this.extra = c;
        this.label = d;
        this.callback = e;
        this.action = f;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            PaywallUiKt.PlanCard(this.label, (String) this.primary, (String) this.secondary,
                    (String) this.tertiary, this.selected, (String) this.extra,
                    (Function1) this.callback, (Modifier) this.action,
                    (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1), 0);
        } else {
            UiState data = (UiState) this.primary;
            ComponentsKt.UiStateScaffold(data, this.selected, (Function2) this.secondary,
                    (Function2) this.tertiary, (Function2) this.extra,
                    this.label, (Function3) this.callback, (Function2) this.action,
                    (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1), 0);
        }
        return Unit.INSTANCE;
    }
}
