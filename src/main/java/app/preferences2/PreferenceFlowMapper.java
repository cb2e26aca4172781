/*
 * Cold flow that, on each collect, wraps the downstream collector in a new PreferenceFetcher
 * holding the key and default value, then collects the upstream flow through it. The switching
 * value picks the PreferenceFetcher variant: 0 and 1 pass through unchanged, and any other value
 * becomes 2. Nothing runs until collect is called, and separate collects share no fetcher.
 */
package app.preferences2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PreferenceFlowMapper implements Flow {
    public final int switching;
    public final Flow upstream;
    public final Preferences.Key key;
    public final Object defaultValue;

    public PreferenceFlowMapper(Flow upstream, Preferences.Key key, Object defaultValue, int switching) {
        this.switching = switching;
        this.upstream = upstream;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.switching) {
            case 0:
                Object result = this.upstream.collect(new PreferenceFetcher(collector, this.key, this.defaultValue, 0), continuation);
                // If the upstream collect suspended, the suspend marker is passed up so that this
                // call suspends too; any other result is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                Object result2 = this.upstream.collect(new PreferenceFetcher(collector, this.key, this.defaultValue, 1), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            default:
                Object result3 = this.upstream.collect(new PreferenceFetcher(collector, this.key, this.defaultValue, 2), continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
        }
    }
}
