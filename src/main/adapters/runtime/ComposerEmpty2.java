// androidx.compose.runtime.Composer.Companion.Empty under an invented name
package runtime;

public final class ComposerEmpty2 {
    private ComposerEmpty2() {}

    /**
     * Slot sentinel that rememberedValue returns before anything is stored.
     */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    /**
     * Same reference as EMPTY, fixed at class initialization.
     */
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}
