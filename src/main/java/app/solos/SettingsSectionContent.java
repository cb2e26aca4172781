/*
 * Redraws GlassesDisconnectedContent with the palette, the two flags and the two handlers captured
 * at construction. The captured changed flags are passed on with bit 0 forced on, through
 * t2.s_2.D.
 */
package app.solos;

import kotlin.jvm.functions.Function0;

public final class SettingsSectionContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final int changedFlags;
    public final kotlin.Pair palette;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean visible;

    public SettingsSectionContent(kotlin.Pair pair, boolean z, boolean z2, Function0 function0, Function0 function02, int i) {
        this.palette = pair;
        this.enabled = z;
        this.visible = z2;
        this.onClick = function0;
        this.onLongClick = function02;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The composer's own int argument is read and discarded. The captured flags ORed with 1
        // take its place.
        GlassesScreens.GlassesDisconnectedContent(this.palette, this.enabled, this.visible, this.onClick, this.onLongClick, composer, t2.s_2.D(this.changedFlags | 1));
        return fo.a0_2.a;
    }
}
