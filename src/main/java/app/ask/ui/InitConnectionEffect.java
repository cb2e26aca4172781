package app.ask.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * VoiceInputScreen's launched effect, keyed on the audio permission: once RECORD_AUDIO is granted
 * it starts the call connection with the screen's arguments, as the chat input screen
 * (ChatInputKt) does once its camera permission is granted: initConnection(autoConnect,
 * connectionArg, connectionExtra, connectionFlag). Without the permission it does nothing (the
 * permission request is the screen's other effect).
 */
public final class InitConnectionEffect extends lo.i_2 implements Function2<Object, Object, Object> {

    public final Object initConnection;
    public final boolean autoConnect;
    public final String connectionArg;
    public final String connectionExtra;
    public final boolean connectionFlag;
    public final MutableState audioPermissionGranted;

    public InitConnectionEffect(Object initConnection, boolean autoConnect, String connectionArg, String connectionExtra,
            boolean connectionFlag, MutableState audioPermissionGranted, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.initConnection = initConnection;
        this.autoConnect = autoConnect;
        this.connectionArg = connectionArg;
        this.connectionExtra = connectionExtra;
        this.connectionFlag = connectionFlag;
        this.audioPermissionGranted = audioPermissionGranted;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new InitConnectionEffect(initConnection, autoConnect, connectionArg, connectionExtra, connectionFlag,
                audioPermissionGranted, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        InitConnectionEffect effect = (InitConnectionEffect) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = fo.a0_2.a;
        // invokeSuspend never suspends, so its result is Unit.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j7.e_2.A(result);
        if (Boolean.TRUE.equals(audioPermissionGranted.getValue())) {
            ((Function4) initConnection).invoke(autoConnect, connectionArg, connectionExtra, connectionFlag);
        }
        return fo.a0_2.a;
    }
}
