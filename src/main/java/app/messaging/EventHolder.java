/*
 * Wraps a single ListeningMode value, kept in source and never reassigned.
 */
package app.messaging;

/**
 * Event source.
 */
public final class EventHolder {
    public final ListeningMode source;

    public EventHolder(ListeningMode source) {
        this.source = source;
    }
}
