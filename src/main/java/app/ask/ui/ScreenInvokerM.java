/*
 * Keeps the twenty arguments and two changed-flag words of one VoiceInputContent call so invoke
 * can make the same call again with whatever composer it receives. Values are forwarded by
 * position in constructor order, followed by the composer and the two flag words derived from
 * changedA and changedB.
 */
package app.ask.ui;

import android.content.Context;

import com.cysarex.assistant.tools.BitmapModel;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.ColorScheme;

import app.solos.ConnectionState;

import androidx.compose.runtime.Composer;
import t2.s_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restartable lambda that recomposes {@code VoiceInputContent}.
 */
public final class ScreenInvokerM implements Function2 {

    public final BitmapModel bitmap;
    public final String label;
    public final boolean showLabel;
    public final boolean showPulse;
    public final boolean isEnabled;
    public final boolean isActive;
    public final boolean isRecording;
    /**
     * listingMode and connectionState are forwarded as they are; this class checks no value, null
     * included.
     */
    public final ListeningMode listeningMode;
    public final ConnectionState connectionState;
    public final long delayMillis;
    public final long durationMillis;
    public final long timeoutMillis;
    public final ColorScheme colorScheme;
    public final Context context;
    public final Function1 onClick;
    public final Function0 onRetry;
    public final Function1 onAction;
    public final Function1 onToggle;
    public final Function0 onCancel;
    public final Function1 onSwitch;
    public final int changedA;
    public final int changedB;

    /**
     * The three long parameters, the four Function1 callbacks and the two Function0 callbacks
     * share types, so the compiler cannot catch a reordering; the order must match
     * VoiceInputContent's.
     */
    public ScreenInvokerM(
            long delayMillis,
            Function1 onClick,
            Function0 onRetry,
            Function1 onAction,
            Function0 onCancel,
            boolean isEnabled,
            Function1 onToggle,
            ListeningMode listeningMode,
            boolean isActive,
            BitmapModel bitmap,
            String label,
            long timeoutMillis,
            boolean showLabel,
            Function1 onSwitch,
            long durationMillis,
            boolean isRecording,
            ColorScheme colorScheme,
            Context context,
            boolean showPulse,
            ConnectionState connectionState,
            int changedA,
            int changedB
    ) {
        this.delayMillis = delayMillis;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.isEnabled = isEnabled;
        this.onToggle = onToggle;
        this.listeningMode = listeningMode;
        this.isActive = isActive;
        this.bitmap = bitmap;
        this.label = label;
        this.timeoutMillis = timeoutMillis;
        this.showLabel = showLabel;
        this.onSwitch = onSwitch;
        this.durationMillis = durationMillis;
        this.isRecording = isRecording;
        this.colorScheme = colorScheme;
        this.context = context;
        this.showPulse = showPulse;
        this.connectionState = connectionState;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is forced on in the first word only; e.g. a stored changedA of 0 reaches s_2.D as
        // 1, and changedB goes through unaltered.
        int realKey1 = s_2.D(changedA | 1);
        int realKey2 = s_2.D(changedB);
        // The arguments follow the constructor's order, not the order in which the fields are
        // declared.
        VoiceInputComposablesKt.VoiceInputContent(
                this.delayMillis,
                this.onClick,
                this.onRetry,
                this.onAction,
                this.onCancel,
                this.isEnabled,
                this.onToggle,
                this.listeningMode,
                this.isActive,
                this.bitmap,
                this.label,
                this.timeoutMillis,
                this.showLabel,
                this.onSwitch,
                this.durationMillis,
                this.isRecording,
                this.colorScheme,
                this.context,
                this.showPulse,
                this.connectionState,
                composer2,
                realKey1,
                realKey2
        );
        return fo.a0_2.a;
    }
}
