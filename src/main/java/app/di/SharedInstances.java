package app.di;

import app.callbacks.LambdaDispatcher;
import org.koin.core.module.Module;

public abstract class SharedInstances {
    public static final Module shared;

    static {
        // Configure the shared store with its setup lambda before publishing it.
        LambdaDispatcher dispatcher = new LambdaDispatcher(22);
        // The store is assigned to shared only after invoke returns. If invoke throws, class
        // initialization fails and shared is never set.
        Module store = new Module();
        dispatcher.invoke(store);
        shared = store;
    }
}
