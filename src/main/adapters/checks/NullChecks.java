// dagger.internal.Preconditions.checkNotNullFromProvides
package checks;

/**
 * Wraps Dagger's null check for values returned from provider methods.
 */
public final class NullChecks {
    private NullChecks() {}

    /**
     * Returns reference itself when non-null, and otherwise throws NullPointerException.
     */
    public static <T> T requireProvided(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
