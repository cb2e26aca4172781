package app.util3;

import java.util.NoSuchElementException;

/**
 * Represents a nullable value that may or may not be present.
 * Mimics {@link java.util.Optional} for safer null handling.
 *
 * <p>This class provides a safe way to represent the presence of a value
 * without using raw {@code null} checks.
 */
public final class OptionalValue {

    public final Object value;

    public OptionalValue() {
        this.value = null;
    }

    /**
     * Throws NoSuchElementException only for an instance made by the no-argument constructor, so
     * call isPresent first.
     */
    public final Object get() {
        Object value = this.value;
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public final boolean isPresent() {
        return value != null;
    }

    /**
     * Rejects null, so the no-argument constructor is the only way to get an empty instance.
     */
    public OptionalValue(Object value) {
        if (value == null) {
            throw new NullPointerException("value for optional is empty.");
        }
        this.value = value;
    }

}
