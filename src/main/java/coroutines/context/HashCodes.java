package coroutines.context;

/**
 * The step a data class's hashCode repeats for each Boolean field: the running hash plus the
 * field's hash, times 31.
 */
public final class HashCodes {

    private HashCodes() {
    }

    public static int combine(int acc, boolean value) {
        return (acc + Boolean.hashCode(value)) * 31;
    }
}
