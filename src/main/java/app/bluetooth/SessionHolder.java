package app.bluetooth;

/**
 * Holds one SessionHolderRouter. It is set at construction and never reassigned.
 */
public final class SessionHolder {

    public final SessionHolderRouter session;

    public SessionHolder(SessionHolderRouter session) {
        this.session = session;
    }
}
