// androidx.compose.foundation BackgroundKt/ScrollKt statics: the R8-merged class i1.p_2 under another package
package app.border;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Forwards to the like-named static members f, k and n of i1.p_2, passing every argument
 * unchanged. PaddingModifier calls the same three targets, so both classes give identical results.
 */
public final class p_2 {
    private p_2() {}

    /** Modifier.background(color, shape) */
    public static Modifier f(Modifier modifier, long color, Shape shape) {
        return i1.p_2.f(modifier, color, shape);
    }

    /** rememberScrollState() */
    public static ScrollState k(Composer composer) {
        return i1.p_2.k(composer);
    }

    /** Modifier.verticalScroll(state) */
    public static Modifier n(Modifier modifier, ScrollState state) {
        return i1.p_2.n(modifier, state);
    }
}
