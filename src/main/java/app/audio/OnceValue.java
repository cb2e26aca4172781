package app.audio;

/**
 * Delivers its carried {@link #value} at most once; a second acquisition returns {@code null}.
 */
public class OnceValue {
    public final Object value;
    /**
     * Set by the first take() and never cleared, so the value is given out once.
     */
    public boolean consumed;

    public OnceValue(Object value) {
        this.value = value;
    }

    /** Returns the value on the first call, `null` on every later call. */
    public final Object take() {
        if (consumed) return null;
        consumed = true;
        return value;
    }
}
