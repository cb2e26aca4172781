/*
 * Builds one of two context-backed objects on each get call, chosen by the kind fixed at
 * construction: kind 0 yields a ContextBinder, and any other kind yields an UpgradeState bound to
 * the IO dispatcher. Both branches read the Context from the TimeProvider's value field when get
 * runs, not at construction, so that field must hold a Context by then.
 */
package app.rtc;

import android.content.Context;

import app.audio.UpgradeState;
import kotlinx.coroutines.Dispatchers;
import app.device.ContextBinder;
import app.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.support.TimeProvider;
import app.util.Checks;

public final class AudioComponentProvider implements Provider {
    public final int kind;
    public final TimeProvider source;

    public AudioComponentProvider(TimeProvider timeProvider, int i) {
        this.kind = i;
        this.source = timeProvider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        TimeProvider timeProvider = this.source;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if value holds anything other than a Context.
                Context context = (Context) timeProvider.value;
                return new ContextBinder(context);
            default:
                Context context2 = (Context) timeProvider.value;
                Dispatchers ioDispatcherHolder = Dispatchers.INSTANCE;
                // The IO dispatcher goes through Checks.checkNotNull before it is handed to
                // UpgradeState.
                Checks.checkNotNull(Dispatchers.getIO());
                return new UpgradeState(context2, Dispatchers.getIO());
        }
    }
}
