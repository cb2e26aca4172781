// androidx.compose.ui.Modifier.Companion (the empty Modifier)
package ui;

import androidx.compose.ui.Modifier;

/**
 * Static holders of the empty modifier for Java callers.
 */
public final class ModifierDefaults {
    private ModifierDefaults() {}

    public static final Modifier empty = Modifier.Companion;
    /**
     * Holds the same Modifier.Companion value as empty.
     */
    public static final Modifier EMPTY = Modifier.Companion;
}
