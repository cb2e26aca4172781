// androidx.compose.foundation.layout PaddingKt/SizeKt/SpacerKt (the R8-merged q1.c_2 under readable names; Dp as float)
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Paddings {
    private Paddings() {}

    /** Modifier.padding(all) */
    public static Modifier padding(Modifier modifier, float all) {
        return q1.c_2.q(modifier, all);
    }

    /** Modifier.padding(horizontal, vertical) with $default mask */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return q1.c_2.s(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(horizontal, vertical) with $default mask, vertical in whole dp */
    public static Modifier padding(Modifier modifier, float horizontal, int vertical, int mask) {
        return q1.c_2.s(modifier, horizontal, (float) vertical, mask);
    }

    /** Modifier.padding(start, top, end, bottom) with $default mask */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return q1.c_2.u(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(start, top, end, bottom) with $default mask */
    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return q1.c_2.u(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(horizontal, vertical) */
    public static Modifier horizontalPadding(Modifier modifier, float horizontal, float vertical) {
        return q1.c_2.r(modifier, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical) with $default mask */
    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return q1.c_2.s(modifier, horizontal, vertical, mask);
    }

    /** Spacer(modifier) */
    public static void spacer(Modifier modifier, Composer composer) {
        q1.c_2.c(modifier, composer);
    }

    /** Modifier.size(size) */
    public static Modifier size(Modifier modifier, float size) {
        return androidx.compose.foundation.layout.b_2.h(modifier, size);
    }
}
