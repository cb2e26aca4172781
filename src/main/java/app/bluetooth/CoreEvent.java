/*
 * Immutable event carrying one ConnectionState, returned by provide(). Two events are equal
 * exactly when their type is the same object compared with ==, and the hash code is that of the
 * type.
 */
package app.bluetooth;

public final class CoreEvent implements ResultProvider {

    public final ConnectionState type;

    public CoreEvent(ConnectionState type) {
        this.type = type;
    }

    @Override
    public final ConnectionState provide() {
        return type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CoreEvent)) return false;
        CoreEvent that = (CoreEvent) other;
        return type == that.type;
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return "CoreEvent(_type=" + type + ")";
    }
}
