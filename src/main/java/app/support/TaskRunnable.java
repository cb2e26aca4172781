package app.support;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.sentry.android.core.i0_2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Single Runnable that dispatches on type. The target must be the class that type's case casts it
 * to, or run() throws ClassCastException. The merged class's library kinds that can't be built
 * (Mixpanel's, play-services', RecyclerView's, Compose's, Firebase Performance's, Sentry's replay and
 * logger, CameraX's and gRPC's private members) stand in TaskRunnableLibraryKinds.java, which stays out
 * of the build: their libraries run their own copies (README). Other types do nothing here.
 */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskType = this.type;
        long time = 0;
        boolean isLoopback = false;
        switch (taskType) {
            case 1:
                IOException exception = new IOException("TIMEOUT");
                TaskCompletionSource<?> taskCompletionSource = (TaskCompletionSource)this.target;
                // trySetException returns false when the task already has a result, so the log
                // only fires when no response arrived first.
                if (taskCompletionSource.trySetException(exception)) {
                    i0_2.q("Rpc", "No response");
                }
                return;
            case 14:
                io.sentry.SentryOptions asyncOptions = (io.sentry.SentryOptions)this.target;
                final String cacheDirPath = asyncOptions.getCacheDirPath();
                if (cacheDirPath == null) {
                    asyncOptions
                            .getLogger()
                            .log(io.sentry.SentryLevel.INFO, "Cache dir is not set, not moving the previous session.");
                    return;
                }
                if (!asyncOptions.isEnableAutoSessionTracking()) {
                    asyncOptions
                            .getLogger()
                            .log(
                                    io.sentry.SentryLevel.DEBUG,
                                    "Session tracking is disabled, bailing from previous session mover.");
                    return;
                }
                // Early returns and caches that are not c_2 never reach countDown below.
                final io.sentry.cache.IEnvelopeCache cache = asyncOptions.getEnvelopeDiskCache();
                if (cache instanceof io.sentry.cache.EnvelopeCache) {
                    final Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                    final io.sentry.cache.EnvelopeCache diskCache = (io.sentry.cache.EnvelopeCache) cache;
                    final File currentEnvelope = new File(cacheDirPath, "session.json");
                    final File previousEnvelope = new File(cacheDirPath, "previous_session.json");
                    // Moves session.json to previous_session.json in the cache dir, and only then
                    // counts down e.
                    diskCache.movePreviousSession(currentEnvelope, previousEnvelope);
                    diskCache.flushPreviousSession();
                }
                return;
            case 24:
                ((com.google.common.util.concurrent.ListenableFuture) this.target).cancel(true);
                return;
        }
    }
}
