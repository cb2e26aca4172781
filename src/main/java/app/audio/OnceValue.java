package app.audio;

/**
 * Delivers its carried {@link #value} at most once; a second acquisition returns {@code null}.
 */
public class OnceValue<T> {
    public final T value;
    /**
     * Set by the first take() and never cleared, so the value is given out once.
     */
    public boolean consumed;

    public OnceValue(T value) {
        this.value = value;
    }

    /** Returns the value on the first call, `null` on every later call. */
    public final T take() {
        if (consumed) return null;
        consumed = true;
        return value;
    }
}
