/*
 * Runs one of three small coroutine bodies chosen by kind: kind 0 pops a NavController back stack
 * when the flag is true, kind 1 sends the flag to the WebRtcManager held by a MicManager as its
 * mic status, and kind 2 dismisses a TooltipState when the flag is false. Each call to invoke
 * builds a fresh instance through create and then runs invokeSuspend at once with Unit. None of
 * the bodies suspends, and each returns Unit. The target is cast per kind, so it must match the
 * kind it was built with.
 */
package app.bio;

import app.livekit.VideoStatusUpdater;
import app.livekit.WebRtcManager;

import app.util2.AppHelpersKt;

import app.selvoro.MicManager;

import kotlinx.coroutines.CoroutineScope;
import nr.e0_2;

import androidx.compose.material3.TooltipState;

import timber.log.Timber;

import androidx.navigation.NavController;

// The built kinds of the merged class: 0 pops the back stack, 1 is the app's WebRTC mic status update
// (MicManager), 2 dismisses a material3 tooltip. Kind 3 (Compose foundation text's obfuscated x1.c1_2) stands in
// MicStatusUpdateLibraryKinds.java, out of the build: foundation runs its own copy.
// Merged suspend lambdas; kind selects which body runs.
public final class MicStatusUpdate extends lo.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed at construction and read by create, invoke and invokeSuspend to pick a branch. The
     * typed constructors set it to 1 or 2, and the general constructor takes it from the caller.
     */
    public final int kind;
    /**
     * Not final because kind 2 fills it after construction from the Boolean passed to invoke.
     * Kinds 0 and 1 take it from the constructor and copy it into each new instance.
     */
    public boolean muted;
    /**
     * Held as Object and cast in create and invokeSuspend: NavController for kind 0, MicManager
     * for kind 1 and TooltipState for kind 2. A mismatched pair fails with ClassCastException.
     */
    public final Object target;

    public MicStatusUpdate(int kind, Object target, kotlin.coroutines.Continuation continuation, boolean muted) {
        super(2, continuation);
        this.kind = kind;
        this.muted = muted;
        this.target = target;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Any kind other than 0 or 1 falls to the default branch, which rebuilds it as kind 2 and
        // reads obj as a Boolean.
        switch (kind) {
            case 0:
                {
                    boolean muted = this.muted;
                    return new MicStatusUpdate(0, (NavController) target, continuation, muted);
                }
            case 1:
                return new MicStatusUpdate((MicManager) target, this.muted, continuation);
            default:
                {
                    MicStatusUpdate update = new MicStatusUpdate((TooltipState) target, continuation);
                    // The tooltip flag arrives as the first invoke argument. For example,
                    // invoke(false, c) yields muted == false, so the body then dismisses the
                    // tooltip.
                    update.muted = (Boolean) obj;
                    return update;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In the branches for kind 0, kind 1 and the default, obj is cast to CoroutineScope only
        // to pass it on, and create ignores it for kinds 0 and 1. Kind 2 passes its Boolean
        // through instead.
        switch (kind) {
            case 0:
                {
                    MicStatusUpdate update = (MicStatusUpdate) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = fo.a0_2.a;
                    update.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    MicStatusUpdate update = (MicStatusUpdate) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = fo.a0_2.a;
                    update.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    Boolean value = (Boolean) obj;
                    MicStatusUpdate update = (MicStatusUpdate) create(value, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = fo.a0_2.a;
                    update.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    MicStatusUpdate update = (MicStatusUpdate) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = fo.a0_2.a;
                    update.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = fo.a0_2.a;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Object suspended = ko.a_2.COROUTINE_SUSPENDED;
                    // Every branch passes the resume value to rethrowFailure before doing any
                    // work.
                    AppHelpersKt.rethrowFailure(obj);
                    if (this.muted) {
                        ((NavController) target).popBackStack();
                    }
                    return unit;
                }
            case 1:
                {
                    Object suspended = ko.a_2.COROUTINE_SUSPENDED;
                    AppHelpersKt.rethrowFailure(obj);
                    // Any Exception from the WebRTC update is logged with Timber and swallowed, so
                    // the coroutine still returns Unit.
                    try {
                        WebRtcManager webRtcManager = ((MicManager) target).webRtcManager;
                        boolean muted = this.muted;
                        webRtcManager.updateMicStatus(muted);
                    } catch (Exception e) {
                        Timber.Forest.e(e, "MicStatusManager: Failed to update WebRTC mic status");
                    }
                    return unit;
                }
            default:
                {
                    Object suspended = ko.a_2.COROUTINE_SUSPENDED;
                    AppHelpersKt.rethrowFailure(obj);
                    // The dismiss happens only on false; true leaves the tooltip as it is.
                    if (!this.muted) {
                        ((TooltipState) target).dismiss();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds kind 1 with the mute flag fixed by the caller.
     */
    public MicStatusUpdate(MicManager micManager, boolean muted, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        kind = 1;
        target = micManager;
        this.muted = muted;
    }

    /**
     * Builds kind 2 with muted left false until create sets it from the invoke argument.
     */
    public MicStatusUpdate(TooltipState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        kind = 2;
        target = state;
    }
}
