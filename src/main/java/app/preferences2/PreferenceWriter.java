/*
 * Suspend lambda that stores one fixed value under one fixed key in the MutablePreferences it is
 * given. The instance a caller holds is a template: invoke makes a fresh copy through create with
 * the argument in L$0, then runs it, so the template's L$0 stays null. Both switching branches
 * behave the same; only the number copied into the new instance differs.
 */
package app.preferences2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lo.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function2;

public final class PreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create; invokeSuspend casts it to MutablePreferences, so an
     * argument of any other type throws ClassCastException.
     */
    public Object L$0;
    public final int switching;
    public final Preferences.Key key;
    public final Object value;

    public PreferenceWriter(Preferences.Key key, Object value, Continuation continuation,
                            int literal2) {
        super(2, continuation);
        this.switching = literal2;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.switching) {
            case 0: {
                PreferenceWriter writer = new PreferenceWriter(this.key, this.value, continuation, 0);
                writer.L$0 = object;
                return writer;
            }
            // Any switching value other than 0 gives a copy with 1.
            default: {
                PreferenceWriter writer = new PreferenceWriter(this.key, this.value, continuation, 1);
                writer.L$0 = object;
                return writer;
            }
        }
    }

    /**
     * Example: invoke(prefs, c) on a writer for key k and value v creates a copy with L$0 set to
     * prefs and runs it, which sets k to v in prefs and returns Unit without suspending.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching) {
            case 0:
                return ((PreferenceWriter) create(obj, (Continuation)
                        obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PreferenceWriter) create(obj, (Continuation)
                        obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switching) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure result; invoke passes Unit, so this does not throw on that
                // path.
                ResultKt.throwOnFailure(obj);
                preferences.set(this.key, this.value);
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(this.key, this.value);
                return unit;
            }
        }
    }
}
