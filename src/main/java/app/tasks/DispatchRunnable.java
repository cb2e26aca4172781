package app.tasks;

import android.content.Context;
import android.media.AudioManager;

import androidx.media3.common.util.ConditionVariable;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.d1_2;
import io.sentry.ISentryExecutorService;
import io.sentry.SpanContext;
import io.sentry.ndk.NativeScope;
import io.sentry.protocol.User;
import io.sentry.Scopes;

import app.util2.AppHelpersKt;

/**
 * Runs one of several small tasks, selected by {@link #kind}, on a target with one argument. Kind 27
 * is media3's audio-manager fetch that AppHelpersKt.getAudioManager posts; 1, 9, 10 and 12 are Sentry's
 * and build against its public API. The merged class's library kinds that can't be built (Firebase
 * Performance, Sentry's private members, CameraX and LiveData internals, datatransport) stand in
 * DispatchRunnableLibraryKinds.java, which stays out of the build: their libraries run their own
 * copies (README).
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Each case casts target and argument to its own types, so a
     * mismatched pair fails with ClassCastException only when run executes. Other kinds do nothing
     * here.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1:
                Scopes hub = (Scopes) this.target;
                ((ISentryExecutorService) this.argument).close(hub.getOptions().getShutdownTimeoutMillis());
                return;
            case 9:
                User user = (User) this.argument;
                // A null user clears the native user instead of setting empty fields.
                if (user == null) {
                    NativeScope.nativeRemoveUser();
                    return;
                }
                NativeScope.nativeSetUser(user.getId(), user.getEmail(), user.getIpAddress(), user.getUsername());
                return;
            case 10:
                SpanContext m6_2Var = (SpanContext) this.argument;
                // a and b must both be non-null, since toString is called on each.
                NativeScope.nativeSetTrace(m6_2Var.getTraceId().toString(), m6_2Var.getSpanId().toString());
                return;
            case 12:
                d1_2 finalizeTask = (d1_2) this.target;
                SentryOptions replayOptions = (SentryOptions) this.argument;
                try {
                    // Failures are logged and not rethrown, so they never reach the executing
                    // thread.
                    finalizeTask.run();
                    return;
                } catch (Throwable th5) {
                    replayOptions.getLogger().log(SentryLevel.ERROR, "Failed to execute task ReplayIntegration.finalize_previous_replay", th5);
                    return;
                }
            case 27:
                Context context = (Context) this.target;
                ConditionVariable audioReadyCallback = (ConditionVariable) this.argument;
                // Assigned before onReady so the callback can read the audio manager.
                AppHelpersKt.audioManager = (AudioManager) context.getSystemService("audio");
                audioReadyCallback.open();
                return;
        }
    }
}
