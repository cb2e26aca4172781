/*
 * Creates four shared instances once at class load and keeps them in static fields: a
 * DispatcherFactory built with 2, ComponentFactory instances built with 3 and 4, and an
 * io.sentry.hints.i_2 built with 4.
 */
package app.rtc;

import app.dispatch.DispatcherFactory;
import app.support3.ComponentFactory;

public abstract class SharedInstances {
    public static final DispatcherFactory dispatcherIo;
    public static final ComponentFactory dispatcherDefault;
    public static final ComponentFactory dispatcherMain;
    public static final io.sentry.hints.i_2 hintTracker;

    static {
        dispatcherIo = new DispatcherFactory(2);
        dispatcherDefault = new ComponentFactory(3);
        dispatcherMain = new ComponentFactory(4);
        hintTracker = new io.sentry.hints.i_2(4);
    }
}
