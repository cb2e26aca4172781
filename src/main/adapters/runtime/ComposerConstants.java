// androidx.compose.runtime.Composer.Companion.Empty under an invented name
package runtime;

public final class ComposerConstants {
    private ComposerConstants() {}

    /**
     * Sentinel meaning a remembered slot holds nothing yet.
     */
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    /**
     * Same object as empty; either name works.
     */
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}
