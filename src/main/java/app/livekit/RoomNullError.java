/*
 * Error value for a missing room; every instance equals every other.
 */
package app.livekit;

public final class RoomNullError extends ErrorState {
    @Override
    public boolean equals(Object o) {
        boolean connected;
        // Any RoomNullError counts as equal, so the fixed hash code below keeps equals and
        // hashCode consistent.
        if (this == o || (o instanceof RoomNullError)) {
            connected = true;
        } else connected = false;

        return connected;
    }

    @Override
    public int hashCode() {
        return -2016167784;
    }

    @Override
    public String toString() {
        return "Error(error=Room is null)";
    }
}
