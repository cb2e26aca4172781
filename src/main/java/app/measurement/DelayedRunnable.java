/*
 * Carries an event, timestamp and flag fixed at construction so the AppEventService calls can run
 * later on whatever thread executes this; prepareEvent always runs before dispatchEvent.
 */
package app.measurement;

// Prepares a ConsentSource on the event service and dispatches it; both kinds do the same work
public final class DelayedRunnable implements Runnable {
    public final int kind;

    public final ConsentSource event;

    public final long timestamp;

    public final boolean flag;

    public final AppEventService owner;

    public final void run() {
        // kind only picks between two identical branches: 0 takes the first, every other value
        // takes the default.
        switch (this.kind) {
            case 0:
                AppEventService appEventService = this.owner;
                ConsentSource event = this.event;
                appEventService.prepareEvent(event);
                appEventService.dispatchEvent(event, this.timestamp, this.flag);
                return;
            default:
                AppEventService appEventService2 = this.owner;
                ConsentSource event2 = this.event;
                appEventService2.prepareEvent(event2);
                appEventService2.dispatchEvent(event2, this.timestamp, this.flag);
        }
    }

    /**
     * Arguments arrive service first and kind last, unlike the field order.
     */
    public DelayedRunnable(AppEventService appEventService, ConsentSource ConsentSource, long j, boolean z, int kind) {
        this.kind = kind;
        this.event = ConsentSource;
        this.timestamp = j;
        this.flag = z;
        this.owner = appEventService;
    }
}
