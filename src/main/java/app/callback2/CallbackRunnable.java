/*
 * Runnable that passes a stored RolloutsState to a RolloutsHandler when it runs. The variant-0
 * branch and the default make the same handle call, so the variant never changes what happens.
 */
package app.callback2;

import crashlytics.RolloutsHandler;

import rollout.RolloutsState;

public final class CallbackRunnable implements Runnable {
    /**
     * Chooses a switch branch in run; both branches behave the same.
     */
    public final int variant;
    public final RolloutsHandler handler;
    public final RolloutsState payload;

    /**
     * The int is the last argument, after the handler and the payload it will receive.
     */
    public CallbackRunnable(RolloutsHandler handler, RolloutsState payload, int i) {
        this.variant = i;
        this.handler = handler;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                this.handler.handle(this.payload);
                return;
            default:
                this.handler.handle(this.payload);
                return;
        }
    }
}
