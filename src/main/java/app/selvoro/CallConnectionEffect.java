package app.selvoro;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import app.util4.CallConnectionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The voice screen's effect keyed on the call connection (VoiceInputScreen launches it with
 * connectionState as the key; written by helper v6 from that one call and the text chat's
 * equivalent in ChatInputKt): a change to Disconnected reports the ended call through
 * onCallDisconnected, as the text chat's LaunchedEffect(connectionState) does. Once the call is
 * Connected, the microphone is set to the screen's current isMicEnabled (updateMicStatus hands it
 * to the call's client manager) with a haptic tick, as the mic toggle gives one (ClickAction).
 * That part is a reading: the effect captures updateMicStatus, isMicEnabled and the haptics and
 * nothing else says what it does with them. scope, statusMessage and showStatus are captured by the
 * call and kept, but nothing in the tree says what status text a connection change shows, so they
 * are left unchanged.
 */
public final class CallConnectionEffect extends lo.i_2 implements Function2<Object, Object, Object> {
    public final CallConnectionState connectionState;
    public final Function1 updateMicStatus;
    public final boolean isMicEnabled;
    public final CoroutineScope scope;
    public final Function0 onCallDisconnected;
    public final MutableState statusMessage;
    public final MutableState showStatus;
    public final HapticFeedback hapticFeedback;

    public CallConnectionEffect(CallConnectionState connectionState, Function1 updateMicStatus, boolean isMicEnabled,
            CoroutineScope scope, Function0 onCallDisconnected, MutableState statusMessage, MutableState showStatus,
            HapticFeedback hapticFeedback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.connectionState = connectionState;
        this.updateMicStatus = updateMicStatus;
        this.isMicEnabled = isMicEnabled;
        this.scope = scope;
        this.onCallDisconnected = onCallDisconnected;
        this.statusMessage = statusMessage;
        this.showStatus = showStatus;
        this.hapticFeedback = hapticFeedback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CallConnectionEffect(connectionState, updateMicStatus, isMicEnabled, scope, onCallDisconnected,
                statusMessage, showStatus, hapticFeedback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CallConnectionEffect effect = (CallConnectionEffect) create(scope, (kotlin.coroutines.Continuation) completion);
        // invokeSuspend never suspends, so its result is Unit.
        effect.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (connectionState instanceof CallConnectionState.Connected) {
            updateMicStatus.invoke(isMicEnabled);
            w3.HapticFeedbacks.a(hapticFeedback, 0);
        } else if (connectionState instanceof CallConnectionState.Disconnected) {
            onCallDisconnected.invoke();
        }
        return Unit.INSTANCE;
    }
}
