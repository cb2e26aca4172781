/*
 * Holds the arguments of one AssistantScreens.SettingRow call and replays that call when invoked
 * with a Composer. The row can then be drawn again with the same modifier, title, body, value
 * text, enabled flag, flags and click action.
 */
package ally.ui2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

import androidx.compose.ui.Modifier;

public final class ComposableContent implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final int flags;
    public final String bodyText;
    public final Function0 onClick;
    public final Modifier viewState;
    public final String titleText;
    public final String valueText;

    public ComposableContent(Modifier viewState, String titleText, String bodyText, String valueText, boolean enabled, int flags, Function0 onClick, int changedFlags, int defaultFlags) {
        this.viewState = viewState;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.valueText = valueText;
        this.enabled = enabled;
        this.flags = flags;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The passed int is ignored. The stored changedFlags get bit 0 set before
        // ComposerUtils.updateChangedFlags, so 3072 becomes 3073, while defaultFlags pass through
        // unchanged.
        AssistantScreens.SettingRow(this.viewState, this.titleText, this.bodyText, this.valueText, this.enabled, this.flags, this.onClick, composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
