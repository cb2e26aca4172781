// androidx.compose.foundation BackgroundKt/ScrollKt/ImageKt statics (the merged class i1.p_2) under an invented name
package app.border;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Forwards each call unchanged to a static member of i1.p_2 and adds several names for the same
 * target. background and withBackground both call f, and rememberScroll and k both call k. scroll,
 * verticalScroll and n all call n, while image calls c. Calls through different names are
 * therefore interchangeable, and each returns whatever its i1.p_2 member returns.
 */
public final class PaddingModifier {
    /**
     * The private constructor prevents instances, because the class holds only static forwarders.
     */
    private PaddingModifier() {}

    /** Modifier.background(color, shape) */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return i1.p_2.f(modifier, color, shape);
    }

    /** Modifier.background(color, shape) */
    public static Modifier withBackground(Modifier modifier, long color, Shape shape) {
        return i1.p_2.f(modifier, color, shape);
    }

    /** rememberScrollState() */
    public static ScrollState rememberScroll(Composer composer) {
        return i1.p_2.k(composer);
    }

    /** rememberScrollState() */
    public static ScrollState k(Composer composer) {
        return i1.p_2.k(composer);
    }

    /** Modifier.verticalScroll(state) */
    public static Modifier scroll(Modifier modifier, ScrollState state) {
        return i1.p_2.n(modifier, state);
    }

    /** Modifier.verticalScroll(state) */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return i1.p_2.n(modifier, state);
    }

    /** Modifier.verticalScroll(state) */
    public static Modifier n(Modifier modifier, ScrollState state) {
        return i1.p_2.n(modifier, state);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
                             float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // changed and defaults pass through untouched, so the callee sees the same change and
        // default flags the caller set.
        i1.p_2.c(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
