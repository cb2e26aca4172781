package app.bluetooth;

/**
 * Holds one DeviceSession. It is set at construction and never reassigned.
 */
public final class SessionHolder {

    public final DeviceSession session;

    public SessionHolder(DeviceSession session) {
        this.session = session;
    }
}
