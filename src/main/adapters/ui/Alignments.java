// androidx.compose.ui.Alignment.Companion
package ui;

import androidx.compose.ui.Alignment;

/**
 * Holds Compose alignment constants as static fields for Java callers. Each pair of names, such as
 * centerVertically and CENTER_VERTICAL, reads the same getter, so either name gives the same
 * value.
 */
public final class Alignments {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private Alignments() {}

    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CENTER_VERTICAL = Alignment.Companion.getCenterVertically();
}
