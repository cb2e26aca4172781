package subscription;

import ui.components.ComponentsKt;
import components.ScaffoldData;

import androidx.compose.runtime.Composer;
import compose.ComposerUtils;

import kotlin.Unit;

/**
 * One class stands in for two composable lambdas. kind selects which composable invoke calls and
 * how the shared fields are cast back.
 */
public final class ContentLambda implements invokables.ChatInvokable2 {

    public final int kind;
    public final String label;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean selected;
    public final Object extra;
    public final kotlinbase.Function callback;
    public final Object action;
    public final int changedFlags;

    // Constructor for planCard lambda
    public ContentLambda(String label, String priceTitle, String priceSub, String savings,
                         boolean selected, String tag, invokables.ChatInvokable1 onSelect,
                         ui.Modifier modifier, int changedFlags) {
        // Kind 0 stores the plan card's strings in primary, secondary, tertiary and extra,
        // onSelect in callback, and the modifier in action.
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
    public ContentLambda(ScaffoldData data, boolean loading, composables.ComposableBlock a, composables.ComposableBlock b,
                         invokables.ChatInvokable2 c, String d,
                         invokables.ChatInvokable3 e, invokables.ChatInvokable2 f, int changedFlags) {
        // Kind 1 reuses the same fields differently: selected holds loading, and label holds d.
        // Casts in invoke must follow this mapping.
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
            // The low bit is set on the stored flags before they are passed on. The composer is
            // the one passed to invoke, not a stored one.
            PaywallUiKt.planCard(this.label, (String) this.primary, (String) this.secondary,
                    (String) this.tertiary, this.selected, (String) this.extra,
                    (invokables.ChatInvokable1) this.callback, (ui.Modifier) this.action,
                    (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
        } else {
            ScaffoldData data = (ScaffoldData) this.primary;
            ComponentsKt.ScaffoldContent(data, this.selected, (composables.ComposableBlock) this.secondary,
                    (composables.ComposableBlock) this.tertiary, (invokables.ChatInvokable2) this.extra,
                    this.label, (invokables.ChatInvokable3) this.callback, (invokables.ChatInvokable2) this.action,
                    (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
        }
        // Always returns Unit for both kinds.
        return Unit.INSTANCE;
    }
}
