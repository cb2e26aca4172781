/*
 * Redraws GlassesStatusContent with exactly the arguments captured at construction, whenever
 * Compose invokes it with a composer. The captured changed flags are passed on with bit 0 forced
 * on, through t2.s_2.D.
 */
package app.solos;

import kotlin.jvm.functions.Function0;

public final class AdvancedSettingsContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final int changedFlags;
    public final Integer iconRes;
    public final ConnectionState state;
    public final kotlin.Pair palette;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onEnable;
    public final Function0 onDisable;
    public final boolean showDivider;
    public final String title;

    /**
     * Parameters arrive in the order GlassesStatusContent takes them, so each field maps
     * one-to-one to a callee argument.
     */
    public AdvancedSettingsContent(ConnectionState connectionState, String str, Integer num, kotlin.Pair pair, boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, boolean z2, int i) {
        this.state = connectionState;
        this.title = str;
        this.iconRes = num;
        this.palette = pair;
        this.enabled = z;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onEnable = function03;
        this.onDisable = function04;
        this.showDivider = z2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only cast and its value is ignored. The captured flags ORed with
        // 1 take its place, so changedFlags 4 becomes 5.
        GlassesScreens.GlassesStatusContent(this.state, this.title, this.iconRes, this.palette, this.enabled, this.onClick, this.onLongClick, this.onEnable, this.onDisable, this.showDivider, composer, t2.s_2.D(this.changedFlags | 1));
        return fo.a0_2.a;
    }
}
