/*
 * Suspend lambda that takes a boolean and writes it to one of three settings on the view model's
 * repository, chosen by switching: 0 updates onboarding complete, 1 updates continuous mode, any
 * other value updates the camera countdown flag. The instance a caller holds is a template; each
 * invoke builds a fresh copy through create that carries the boolean in Z$0, then runs it. No step
 * here suspends, so a call is finished when it returns.
 */
package app.preferences2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lo.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on copies made by create; on the template it stays false.
     */
    public boolean Z$0;
    public final int switching;
    public final PreferenceSyncViewModel this$0;

    public FlagUpdater(PreferenceSyncViewModel preferenceSyncViewModel, Continuation continuation, int literal3) {
        super(2, continuation);
        this.switching = literal3;
        this.this$0 = preferenceSyncViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.switching) {
            case 0: {
                FlagUpdater updater = new FlagUpdater(this.this$0, continuation, 0);
                updater.Z$0 = (Boolean) obj;
                return updater;
            }
            case 1: {
                FlagUpdater updater = new FlagUpdater(this.this$0, continuation, 1);
                updater.Z$0 = (Boolean) obj;
                return updater;
            }
            // The copy always gets 2 here, so a template built with 5 yields copies with 2; both
            // take the default branch in invokeSuspend.
            default: {
                FlagUpdater updater = new FlagUpdater(this.this$0, continuation, 2);
                updater.Z$0 = (Boolean) obj;
                return updater;
            }
        }
    }

    /**
     * Example: with switching 1, invoke(true, c) creates a copy with Z$0 true, runs
     * invokeSuspend(Unit), calls updateContinuousMode(true) and returns Unit. A null or
     * non-Boolean first argument throws before create is reached.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching) {
            case 0:
                return ((FlagUpdater) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation)
                        obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FlagUpdater) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation)
                        obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FlagUpdater) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation)
                        obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        PreferenceSyncViewModel preferenceSyncViewModel = this.this$0;
        boolean booleanValue = this.Z$0;
        switch (this.switching) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failure result; invoke passes Unit, so this
                // never throws on that path.
                ResultKt.throwOnFailure(obj);
                // The repository is read from the view model at run time rather than captured at
                // construction.
                preferenceSyncViewModel.repository.updateOnboardingComplete(booleanValue);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferenceSyncViewModel.repository.updateContinuousMode(booleanValue);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferenceSyncViewModel.repository.updateCameraCountdownFlag(booleanValue);
                return unit;
        }
    }
}
