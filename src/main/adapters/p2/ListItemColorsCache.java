// androidx.compose.material3.ColorScheme.defaultListItemColorsCached (internal; Kotlin callers reach it as ColorScheme.e0)
package p2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ListItemColors;

/**
 * get and set act on one ColorScheme's own cache field.
 */
public final class ListItemColorsCache {
    /**
     * Static-only class.
     */
    private ListItemColorsCache() {}

    /**
     * Returns whatever the scheme currently caches, such as a value set below.
     */
    public static ListItemColors get(ColorScheme scheme) {
        // The $material3 suffix is the JVM name of a Kotlin internal member, which Java must spell
        // out.
        return scheme.getDefaultListItemColorsCached$material3();
    }

    /**
     * Overwrites the cached colors of this scheme only; other schemes keep theirs.
     */
    public static void set(ColorScheme scheme, ListItemColors colors) {
        scheme.setDefaultListItemColorsCached$material3(colors);
    }
}
