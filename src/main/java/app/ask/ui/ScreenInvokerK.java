/*
 * Holds every argument of a single VoiceInputScreen call, including its three changed-flag words,
 * so that invoke can repeat the call on a later recomposition. invoke ignores the changed value it
 * is handed and rebuilds the three flag words from the stored ones. The stored values go back in
 * the constructor's order, followed by the composer. No field changes after construction, so each
 * invocation makes the same call with only the composer differing.
 */
package app.ask.ui;

import com.cysarex.assistant.tools.BitmapModel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.audio.OnceValue;
import app.solos.ConnectionState;
import app.util4.CallConnectionState;

import androidx.compose.runtime.Composer;
import t2.s_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restartable lambda that recomposes {@code VoiceInputScreen}.
 */
public final class ScreenInvokerK implements Function2 {

    public final boolean isPro;
    public final BitmapModel bitmapModel;
    public final OnceValue onceValue;
    public final boolean isSpeaking;
    public final boolean isPremium;
    public final boolean isListening;
    public final boolean isLoading;
    /**
     * Despite its name this holds the screen's VoiceInputUiState, which is passed first to
     * VoiceInputScreen.
     */
    public final VoiceInputUiState trackKind;
    public final ConnectionState connectionState;
    public final boolean isError;
    public final CoroutineScope scope;
    public final String title;
    /**
     * Despite its name this is a CallConnectionState, forwarded tenth.
     */
    public final CallConnectionState resultModel;
    public final String subtitle;
    public final kotlin.jvm.functions.Function4 onAction;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onSettings;
    public final Function1 onSelect;
    public final Function1 onRename;
    public final Function1 onDelete;
    public final Function0 onClose;
    public final Function1 onShare;
    public final Function0 onCopy;
    public final Function0 onExport;
    /**
     * changedA, changedB and changedC are the flag words captured from the original call; only
     * changedA is adjusted in invoke.
     */
    public final int changedA;
    public final int changedB;
    public final int changedC;

    /**
     * Parameter order here must match VoiceInputScreen's, since invoke forwards the fields by
     * position; swapping two parameters of the same type, such as the Function0 callbacks, would
     * still compile but wire the wrong handler.
     */
    public ScreenInvokerK(
            VoiceInputUiState trackKind,
            boolean isListening,
            boolean isSpeaking,
            OnceValue onceValue,
            BitmapModel bitmapModel,
            boolean isLoading,
            boolean isError,
            CoroutineScope scope,
            String title,
            CallConnectionState resultModel,
            String subtitle,
            boolean isPro,
            boolean isPremium,
            ConnectionState connectionState,
            kotlin.jvm.functions.Function4 onAction,
            Function0 onDismiss,
            Function0 onRetry,
            Function0 onSettings,
            Function1 onSelect,
            Function1 onRename,
            Function1 onDelete,
            Function0 onClose,
            Function1 onShare,
            Function0 onCopy,
            Function0 onExport,
            int changedA,
            int changedB,
            int changedC
    ) {
        this.trackKind = trackKind;
        this.isListening = isListening;
        this.isSpeaking = isSpeaking;
        this.onceValue = onceValue;
        this.bitmapModel = bitmapModel;
        this.isLoading = isLoading;
        this.isError = isError;
        this.scope = scope;
        this.title = title;
        this.resultModel = resultModel;
        this.subtitle = subtitle;
        this.isPro = isPro;
        this.isPremium = isPremium;
        this.connectionState = connectionState;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onSettings = onSettings;
        this.onSelect = onSelect;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.onClose = onClose;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onExport = onExport;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Only the first word gets bit 0 set before s_2.D: for example a stored changedA of 4
        // becomes 5, while changedB and changedC pass through unaltered. A stored changedA of 5
        // already has the bit, so the OR leaves it at 5.
        int realKey1 = s_2.D(changedA | 1);
        int realKey2 = s_2.D(changedB);
        int realKey3 = s_2.D(changedC);
        // The composer comes after the twenty-five stored values and before the three flag words.
        VoiceInputComposablesKt.VoiceInputScreen(
                this.trackKind,
                this.isListening,
                this.isSpeaking,
                this.onceValue,
                this.bitmapModel,
                this.isLoading,
                this.isError,
                this.scope,
                this.title,
                this.resultModel,
                this.subtitle,
                this.isPro,
                this.isPremium,
                this.connectionState,
                this.onAction,
                this.onDismiss,
                this.onRetry,
                this.onSettings,
                this.onSelect,
                this.onRename,
                this.onDelete,
                this.onClose,
                this.onShare,
                this.onCopy,
                this.onExport,
                composer2,
                realKey1,
                realKey2,
                realKey3
        );
        return fo.a0_2.a;
    }

}
