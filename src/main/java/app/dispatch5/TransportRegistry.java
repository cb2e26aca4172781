/*
 * Holds the five collaborators a Dispatcher implementation is built with: an executor, a backend
 * registry, a connectivity object, an event store and a scheduler. Nothing beyond storing them in
 * final fields happens here.
 */
package app.dispatch5;

import events.TaskScheduler;

import backends.BackendRegistry;

import io.sentry.util.network.d_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import storage.EventStore;

import scheduling.Scheduler;

public final class TransportRegistry implements Dispatcher {
    /**
     * The logger takes TaskScheduler's class name rather than this class's, so its records appear
     * under that scheduler's logger name.
     */
    public static final Logger logger = Logger.getLogger(TaskScheduler.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final d_2 connectivity;
    public final EventStore storage;
    public final Scheduler scheduler;

    public TransportRegistry(Executor executor, BackendRegistry backendRegistry, d_2 connectivity, EventStore storage, Scheduler scheduler) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.connectivity = connectivity;
        this.storage = storage;
        this.scheduler = scheduler;
    }
}
