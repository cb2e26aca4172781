// androidx.compose.foundation.layout.Arrangement (the R8-named q1.h_2 under readable names; Dp as float)
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    private Arrangements() {}

    /**
     * Arrangement that places a column's children from its top.
     */
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    /**
     * A lower-case alias for TOP; both fields hold the same object.
     */
    public static final Arrangement.Vertical top = TOP;
    /**
     * Arrangement that places children from the layout's start edge, which is the right edge in
     * RTL layouts.
     */
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    /**
     * An alias for START.
     */
    public static final Arrangement.Horizontal a = START;

    /** Arrangement.spacedBy(space) */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        // The space is in dp; a gap of that size goes between each pair of children.
        return q1.h_2.g(space);
    }
}
