/*
 * Captures the arguments of one of two composable calls so the call can be replayed later with a
 * Composer: kind 0 draws a painter image through PainterImage.image, and kind 1 builds an app bar
 * through AppBars.appBar. Both constructors store their objects in the shared first to fifth
 * slots. invoke casts them back in the matching order, then forwards the composer, the adjusted
 * changed flags and the default flags.
 */
package app.border;

import app.dispatch3.NavigationArgs;
import app.function.ChatInvokable2;
import app.function.ChatInvokable3;
import app.graphics.TintFilter;
import app.lang.Unit;
import app.layout.InsetsSpec;
import app.material.AppBarColors;
import app.material.AppBars;
import app.modifier.ContentAlignment;
import app.modifier.Modifier;
import app.painter.PainterSource;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerUtils;

public final class BorderContentLambda implements ChatInvokable2 {
    public final int kind;
    /**
     * The slots are typed by kind: for kind 0 they hold painter, description string, alignment,
     * navigation args and tint filter; for kind 1 they hold title, navigation icon, actions,
     * insets and colors.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Forwarded as the float argument of whichever call runs.
     */
    public final float borderWidth;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public BorderContentLambda(PainterSource painter, String str, Modifier modifier, ContentAlignment alignment, NavigationArgs navigationArgs, float f, TintFilter filter, int i, int i2) {
        this.kind = 0;
        this.first = painter;
        this.second = str;
        this.modifier = modifier;
        this.third = alignment;
        this.fourth = navigationArgs;
        this.borderWidth = f;
        this.fifth = filter;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public BorderContentLambda(ChatInvokable2 title, Modifier modifier, ChatInvokable2 navigationIcon, ChatInvokable3 actions, float f, InsetsSpec insets, AppBarColors colors, int i, int i2) {
        this.kind = 1;
        this.first = title;
        this.modifier = modifier;
        this.second = navigationIcon;
        this.third = actions;
        this.borderWidth = f;
        this.fourth = insets;
        this.fifth = colors;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the image call; every other kind value falls to the app bar branch.
        switch (this.kind) {
            case 0:
                PainterSource painter = (PainterSource) this.first;
                String str = (String) this.second;
                ContentAlignment alignment = (ContentAlignment) this.third;
                NavigationArgs navigationArgs = (NavigationArgs) this.fourth;
                TintFilter filter = (TintFilter) this.fifth;
                // Bit 1 is set on the stored changed flags before ComposerUtils.updateChangedFlags
                // adjusts them for this call; obj2 is never read.
                int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                PainterImage.image(painter, str, this.modifier, alignment, navigationArgs, this.borderWidth, filter, (Composer) obj, flags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ChatInvokable2 title = (ChatInvokable2) this.first;
                ChatInvokable2 navigationIcon = (ChatInvokable2) this.second;
                ChatInvokable3 actions = (ChatInvokable3) this.third;
                InsetsSpec insets = (InsetsSpec) this.fourth;
                AppBarColors colors = (AppBarColors) this.fifth;
                int flags2 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                AppBars.appBar(title, this.modifier, navigationIcon, actions, this.borderWidth, insets, colors, (Composer) obj, flags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
