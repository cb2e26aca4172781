/*
 * Error state with no fields: any two LoadError objects are equal, share a fixed hash code and
 * print the same message.
 */
package subscription;

public final class LoadError extends SubscriptionState {
    public LoadError() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadError);
    }

    @Override
    public final int hashCode() {
        return 2070524593;
    }

    @Override
    public final String toString() {
        return "Error(message=Error loading subscription data)";
    }
}
