/*
 * Holds six small two-argument suspend lambdas in one class, chosen by the variant number. invoke
 * builds a fresh copy through create, which stores the first argument, then runs invokeSuspend at
 * once with Unit as the result. Four variants test the argument and return a boxed Boolean: a null
 * Unit, a datastore State that is not Final, a SharingCommand other than START, and a Recomposer
 * state of ShutDown. One variant clears a MutablePreferences. The last passes a remote-config
 * fetch error message to i0_2.e. None of the variants suspends.
 */
package app.assistant.flow;

import kotlin.ResultKt;

import io.sentry.android.core.i0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.core.State;
import androidx.datastore.core.Final;

import kotlinx.coroutines.flow.SharingCommand;

import androidx.compose.runtime.Recomposer;

public final class FirebaseConfigLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create on the new copy; read and cast by invokeSuspend, and its type must match
     * the variant.
     */
    public Object argument;
    /**
     * Fixed at construction. Values 0 to 4 select a branch; any other value takes the default
     * branch in all three methods.
     */
    public final int variant;

    public FirebaseConfigLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FirebaseConfigLambda lambda;
        switch (this.variant) {
            case 0:
                lambda = new FirebaseConfigLambda(2, continuation, 0);
                break;
            case 1:
                lambda = new FirebaseConfigLambda(2, continuation, 1);
                break;
            case 2:
                lambda = new FirebaseConfigLambda(2, continuation, 2);
                break;
            case 3:
                lambda = new FirebaseConfigLambda(2, continuation, 3);
                break;
            case 4:
                lambda = new FirebaseConfigLambda(2, continuation, 4);
                break;
            default:
                lambda = new FirebaseConfigLambda(2, continuation, 5);
                break;
        }
        lambda.argument = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Returned by the variants that produce no Boolean.
        Unit unit = Unit.INSTANCE;
        boolean result2 = false;
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failed Result; invoke always passes Unit, so
                // this passes through on that path.
                ResultKt.throwOnFailure(result);
                // A null argument gives true; any Unit instance gives false.
                return (Unit) this.argument == null ? true : result2;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Any State that is not a Final instance gives true.
                return !((State) this.argument instanceof Final);
            }
            case 2: {
                androidx.datastore.preferences.core.MutablePreferences first = (androidx.datastore.preferences.core.MutablePreferences) this.argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Empties the preferences handed to this lambda, so all keys are removed.
                first.clear();
                return unit;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // STOP and STOP_AND_RESET_REPLAY_CACHE give true; START gives false.
                return (SharingCommand) this.argument != SharingCommand.START ? true : result2;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Only ShutDown gives true; every other Recomposer state gives false.
                return (Recomposer.State) this.argument == Recomposer.State.ShutDown ? true : result2;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The argument is cast to String and appended to the message under the
                // "FirebaseSessions" tag.
                i0_2.e("FirebaseSessions", "Error failed to fetch the remote configs: " + (String) this.argument);
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                return ((FirebaseConfigLambda) this.create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FirebaseConfigLambda) this.create((State) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2: {
                FirebaseConfigLambda lambda = (FirebaseConfigLambda) this.create((androidx.datastore.preferences.core.MutablePreferences) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                // The clear step's return value is ignored and Unit is returned directly; the
                // default case does the same.
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3:
                return ((FirebaseConfigLambda) this.create((SharingCommand) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((FirebaseConfigLambda) this.create((Recomposer.State) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default: {
                FirebaseConfigLambda lambda = (FirebaseConfigLambda) this.create((String) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
