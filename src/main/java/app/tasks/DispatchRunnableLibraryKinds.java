package app.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.media.AudioManager;
import android.os.StatFs;
import android.util.LongSparseArray;
import android.view.Choreographer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.g0_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.protobuf.w2_2;

import io.sentry.Breadcrumb;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SpotlightIntegration;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.d1_2;
import io.sentry.android.core.h0_2;
import io.sentry.android.core.internal.util.o;
import io.sentry.android.core.m0_2;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.ISentryExecutorService;
import io.sentry.i1_2;
import io.sentry.SpanContext;
import io.sentry.ndk.NativeScope;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.Device;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;
import io.sentry.ISentryLifecycleToken;
import io.sentry.util.Platform;
import io.sentry.Scopes;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import app.audio.AudioReadyCallback;
import app.callback.ValueCallback;
import app.camera.RateLimitStatus;
import app.camera.StateUpdater;
import app.cameracore.CameraHandle;
import app.cameracore.CameraInfo;
import app.cameracore.ObserverAdapter;
import app.cameracore.StateObserver;
import app.cameracore.Track;
import app.cameracore.ValueHolder;
import app.cameracore.ValueListener;
import app.cameracore.VideoTrack;
import app.collection.MapEntry;
import app.collection.OrderedMap;
import app.io.FileUtils;
import app.logging.Logger2;
import app.mapping.AllyMapper;
import app.perf.ProcessState;
import app.perf.TraceMetricBuilder;
import app.state.StateOwner;
import app.ui.dispatch.DispatchFunction;
import app.util2.AppHelpersKt;

/**
 * The library kinds of the merged class DispatchRunnable (DispatchRunnable.java builds kind 27, media3's
 * audio-manager fetch, and Sentry's kinds 1, 9, 10 and 12). Left out: kind 0 is Firebase Performance
 * (not served); 2-8, 11 and 13-19 inline private members of Sentry's Spotlight, ANR, device-info,
 * frame-metrics, NDK, replay and scope-persisting classes; 20-23 CameraX internals; 24-26 and the
 * default LiveData/MediatorLiveData and camera state internals; 28 datatransport's job service. Those
 * libraries run their own copies.
 */
/** Runs one of several small tasks, selected by {@link #kind}, on a target with one argument. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Each case casts target and argument to its own types, so a
     * mismatched pair fails with ClassCastException only when run executes. Values outside 0 to 28
     * fall to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Always builds a kind 3 task; the integration parameter is not stored.
     */
    public DispatchRunnable(ActivityLifecycleIntegration integration, i1_2 activity, i1_2 newSpan) {
        this.kind = 3;
        this.target = activity;
        this.argument = newSpan;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                w2_2 metricBuilder = (TraceMetricBuilder) this.argument;
                appStartTrace.b.c((TraceMetric) metricBuilder.b(), ProcessState.FOREGROUND_BACKGROUND);
                return;
            case 2:
                SpotlightIntegration spotlight = (SpotlightIntegration) this.target;
                io.sentry.internal.debugmeta.c_2 envelope = (io.sentry.internal.debugmeta.c_2) this.argument;
                try {
                    SentryOptions spotlightOptions = spotlight.a;
                    if (spotlightOptions == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    // Uses the configured spotlight connection URL when it is non-null, otherwise
                    // one of two local stream URLs chosen by h_2.a.
                    HttpURLConnection connection = SpotlightIntegration.g(spotlightOptions.getSpotlightConnectionUrl() != null ? spotlight.a.getSpotlightConnectionUrl() : Platform.isAndroid() ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream");
                    // Try-with-resources closes the gzip stream, writing its trailer, before the
                    // catch and finally run, so the request body is complete when the response
                    // code is read.
                    try (OutputStream outputStream = connection.getOutputStream();
                            OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        spotlight.a.getSerializer().e(envelope, gzipStream);
                    } catch (Throwable e) {
                        spotlight.b.h(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", e);
                    } finally {
                        // If getResponseCode throws, the exception reaches the outer catch, is
                        // logged as a connection error, and SpotlightIntegration.e below is not
                        // reached.
                        int responseCode = connection.getResponseCode();
                        spotlight.b.j(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", responseCode);
                        SpotlightIntegration.e(connection);
                    }
                } catch (Exception e) {
                    spotlight.b.h(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", e);
                }
                return;
            case 3:
                ActivityLifecycleIntegration.g((i1_2) this.target, (i1_2) this.argument);
                return;
            case 4:
                AnrIntegration anrIntegration = (AnrIntegration) this.target;
                SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) this.argument;
                // The token is closed on every path. If the body throws, a failure in close is
                // attached as suppressed and the original throwable is rethrown.
                ISentryLifecycleToken token = anrIntegration.c.a();
                try {
                    // e runs only while anrIntegration.b is false.
                    if (!anrIntegration.b) {
                        anrIntegration.e(sentryAndroidOptions);
                    }
                } catch (Throwable th) {
                    try {
                        token.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                token.close();
                return;
            case 5:
                ((h0_2) this.target).g((ILogger) this.argument);
                return;
            case 6:
                m0_2 deviceInfo = (m0_2) this.target;
                Device device = (Device) this.argument;
                SentryOptions deviceOptions = deviceInfo.b;
                Context deviceContext = deviceInfo.a;
                // getExternalFilesDir returns null when shared storage is unavailable; D0 and E0
                // are then left untouched.
                File externalFilesDir = deviceContext.getExternalFilesDir(null);
                if (externalFilesDir != null) {
                    StatFs internalStats = new StatFs(externalFilesDir.getPath());
                    Long totalInternal;
                    try {
                        long blockSize = internalStats.getBlockSizeLong();
                        // Multiplied as long, so large volumes do not overflow. For example,
                        // 4096-byte blocks times 1,000,000 blocks gives 4,096,000,000 bytes.
                        totalInternal = internalStats.getBlockCountLong() * blockSize;
                    } catch (Throwable e) {
                        deviceOptions.getLogger().h(SentryLevel.ERROR, "Error getting total internal storage amount.", e);
                        totalInternal = null;
                    }
                    // Each of the four figures fails independently; a failure stores null for that
                    // figure only.
                    device.D0 = totalInternal;
                    Long unusedInternal;
                    try {
                        long blockSize = internalStats.getBlockSizeLong();
                        unusedInternal = internalStats.getAvailableBlocksLong() * blockSize;
                    } catch (Throwable e) {
                        deviceOptions.getLogger().h(SentryLevel.ERROR, "Error getting unused internal storage amount.", e);
                        unusedInternal = null;
                    }
                    device.E0 = unusedInternal;
                }
                StatFs externalStats;
                try {
                    File[] externalFilesDirs = deviceContext.getExternalFilesDirs(null);
                    File externalDir = null;
                    if (externalFilesDirs != null) {
                        String internalPath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
                        // Pick the first directory that is not the primary external files directory.
                        for (File candidate : externalFilesDirs) {
                            // With no primary path, or an empty one, the first non-null entry
                            // qualifies. Matching uses contains, so any directory nested under the
                            // primary path is also skipped.
                            if (candidate != null && (internalPath == null || internalPath.isEmpty() || !candidate.getAbsolutePath().contains(internalPath))) {
                                externalDir = candidate;
                                break;
                            }
                        }
                    } else {
                        deviceOptions.getLogger().j(SentryLevel.INFO, "Not possible to read getExternalFilesDirs");
                    }
                    // With no qualifying directory, or if the lookup throws, F0 and G0 are left
                    // untouched.
                    externalStats = externalDir != null ? new StatFs(externalDir.getPath()) : null;
                } catch (Throwable e) {
                    deviceOptions.getLogger().j(SentryLevel.INFO, "Not possible to read external files directory");
                    externalStats = null;
                }
                if (externalStats != null) {
                    Long totalExternal;
                    try {
                        long blockSize = externalStats.getBlockSizeLong();
                        totalExternal = externalStats.getBlockCountLong() * blockSize;
                    } catch (Throwable e) {
                        deviceOptions.getLogger().h(SentryLevel.ERROR, "Error getting total external storage amount.", e);
                        totalExternal = null;
                    }
                    device.F0 = totalExternal;
                    Long unusedExternal = null;
                    try {
                        long blockSize = externalStats.getBlockSizeLong();
                        unusedExternal = externalStats.getAvailableBlocksLong() * blockSize;
                    } catch (Throwable e) {
                        deviceOptions.getLogger().h(SentryLevel.ERROR, "Error getting unused external storage amount.", e);
                    }
                    device.G0 = unusedExternal;
                }
                return;
            case 7:
                o frameMetricsCollector = (o) this.target;
                ILogger choreographerLogger = (ILogger) this.argument;
                try {
                    // On failure w0 keeps its previous value.
                    frameMetricsCollector.w0 = Choreographer.getInstance();
                } catch (Throwable e) {
                    choreographerLogger.h(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", e);
                }
                return;
            case 8:
                NdkScopeObserver breadcrumbObserver = (NdkScopeObserver) this.target;
                Breadcrumb breadcrumb = (Breadcrumb) this.argument;
                SentryOptions breadcrumbOptions = breadcrumbObserver.a;
                SentryLevel breadcrumbLevel = breadcrumb.Z;
                // Locale.ROOT keeps the lowercased name independent of the device locale. A null
                // level is passed on as null.
                String lowerCase = breadcrumbLevel != null ? breadcrumbLevel.name().toLowerCase(Locale.ROOT) : null;
                String timestamp = AllyMapper.toTimestamp(breadcrumb.b());
                String breadcrumbData = null;
                try {
                    ConcurrentHashMap map = breadcrumb.f;
                    // An empty map, or one that fails to serialize, sends null data rather than
                    // aborting the breadcrumb.
                    if (!map.isEmpty()) {
                        breadcrumbData = breadcrumbOptions.getSerializer().b(map);
                    }
                } catch (Throwable th4) {
                    breadcrumbOptions.getLogger().d(SentryLevel.ERROR, th4, "Breadcrumb data is not serializable.");
                }
                NativeScope.nativeAddBreadcrumb(lowerCase, breadcrumb.d, breadcrumb.g, breadcrumb.e, timestamp, breadcrumbData);
                return;
            case 11:
                File replayFolder = (File) this.target;
                io.sentry.android.replay.capture.CaptureStrategy replayCapture = (io.sentry.android.replay.capture.SessionCaptureStrategy) this.argument;
                FileUtils.remove(replayFolder);
                replayCapture.setCurrentSegment(-1);
                return;
            case 13:
                Runnable runnable = (Runnable) this.target;
                io.sentry.android.replay.util.b_2 replayExecutor = (io.sentry.android.replay.util.b_2) this.argument;
                try {
                    runnable.run();
                    return;
                } catch (Throwable th6) {
                    // The task label is added only for c_2 runnables; otherwise the message ends
                    // with "task ".
                    replayExecutor.b.getLogger().h(SentryLevel.ERROR, "Failed to execute task " + (runnable instanceof io.sentry.android.replay.util.c_2 ? ((io.sentry.android.replay.util.c_2) runnable).a : ""), th6);
                    return;
                }
            case 14:
                PersistingScopeObserver userObserver = (PersistingScopeObserver) this.target;
                User persistedUser = (User) this.argument;
                if (persistedUser == null) {
                    // A null user deletes user.json rather than writing an empty value.
                    userObserver.a("user.json");
                    return;
                } else {
                    userObserver.d(persistedUser, "user.json");
                    return;
                }
            case 15:
                PersistingScopeObserver breadcrumbQueueObserver = (PersistingScopeObserver) this.target;
                Breadcrumb queuedBreadcrumb = (Breadcrumb) this.argument;
                // Only IOException is caught; any other exception propagates to the caller.
                try {
                    ((io.sentry.cache.tape.ObjectQueue) breadcrumbQueueObserver.b.a()).add(queuedBreadcrumb);
                    return;
                } catch (IOException e2) {
                    breadcrumbQueueObserver.a.getLogger().h(SentryLevel.ERROR, "Failed to add breadcrumb to file queue", e2);
                    return;
                }
            case 16:
                ((PersistingScopeObserver) this.target).d((Contexts) this.argument, "contexts.json");
                return;
            case 17:
                ((PersistingScopeObserver) this.target).d((SentryId) this.argument, "replay.json");
                return;
            case 18:
                PersistingScopeObserver transactionObserver = (PersistingScopeObserver) this.target;
                String transaction = (String) this.argument;
                // A null transaction deletes transaction.json rather than writing a value.
                if (transaction == null) {
                    transactionObserver.a("transaction.json");
                    return;
                } else {
                    transactionObserver.d(transaction, "transaction.json");
                    return;
                }
            case 19:
                PersistingScopeObserver serializationObserver = (PersistingScopeObserver) this.target;
                Runnable runnable2 = (Runnable) this.argument;
                try {
                    runnable2.run();
                    return;
                } catch (Throwable th7) {
                    serializationObserver.a.getLogger().h(SentryLevel.ERROR, "Serialization task failed", th7);
                    return;
                }
            case 20:
                ((CameraHandle) this.target).getCameraInfo().getObservable().i((g0_2) this.argument);
                return;
            case 21:
                ((CameraInfo) this.target).getObservable().f((StateObserver) this.argument);
                return;
            case 22:
                Track track = (Track) this.target;
                CameraHandle releasedCamera = (CameraHandle) this.argument;
                // Completion fires only when this removal leaves the set empty. Both fields are
                // then cleared so the next release starts with a fresh completer and future.
                synchronized (track.lock) {
                    track.releasingCameras.remove(releasedCamera);
                    if (track.releasingCameras.isEmpty()) {
                        track.releaseCompleter.a(null);
                        track.releaseCompleter = null;
                        track.releaseFuture = null;
                    }
                }
                return;
            case 23:
                VideoTrack videoTrack = (VideoTrack) this.target;
                String str7 = (String) this.argument;
                try {
                    // Blocks until the surface's termination future completes. The active count is
                    // decremented only on normal completion.
                    videoTrack.terminationFuture.get();
                    videoTrack.logCounts(VideoTrack.activeCount.decrementAndGet(), VideoTrack.totalCount.get(), "Surface terminated");
                    return;
                } catch (Exception e3) {
                    // Any failure, including interruption, logs the caller's stack trace passed as
                    // argument and then rethrows.
                    Logger2.log("DeferrableSurface", "Unexpected surface termination for " + videoTrack + "\nStack Trace:\n" + str7);
                    // closed and useCount are read under the lock so the message shows a
                    // consistent pair.
                    synchronized (videoTrack.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", videoTrack, videoTrack.closed, Integer.valueOf(videoTrack.useCount)), e3);
                    }
                }
            case 24:
                Map.Entry entry = (Map.Entry) this.target;
                ValueHolder valueHolder = (ValueHolder) this.argument;
                ValueListener valueListener = (ValueListener) entry.getKey();
                // Only the entry's key is used; its value is ignored.
                valueListener.onValue(valueHolder.value);
                return;
            case 25:
                io.sentry.util.network.d_2 valueSource = (io.sentry.util.network.d_2) this.target;
                ValueCallback valueCallback = (ValueCallback) this.argument;
                ValueHolder currentValue = (ValueHolder) ((MutableLiveData) valueSource.b).getValue();
                // A null current value means the callback is not invoked.
                if (currentValue != null) {
                    valueCallback.onValue(currentValue.value);
                    return;
                }
                return;
            case 26:
                StateUpdater.apply((StateOwner) this.target, (LongSparseArray) this.argument);
                return;
            case 28:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int ignored = JobInfoSchedulerService.a;
                // false means the job is finished and not rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            default:
                RateLimitStatus rateLimitStatus = (RateLimitStatus) this.target;
                LiveData source = (LiveData) this.argument;
                DispatchFunction dispatchFunction = new DispatchFunction(rateLimitStatus, 28);
                ObserverAdapter observer = new ObserverAdapter(dispatchFunction, 1);
                // source is checked only after the adapter is built, so a null source still
                // allocates it before throwing.
                if (source == null) {
                    throw new NullPointerException("source cannot be null");
                }
                e0_2 newSource = new e0_2(source, observer);
                OrderedMap sources = rateLimitStatus.l;
                // Adds the source only if it is not registered yet.
                Object existingValue = null;
                // The map is keyed by the source LiveData. An existing entry is reused and nothing
                // is appended.
                MapEntry existingEntry = sources.getEntry(source);
                if (existingEntry != null) {
                    existingValue = existingEntry.value;
                } else {
                    MapEntry addedEntry = new MapEntry(source, newSource);
                    // A new entry goes at the tail. On an empty map it becomes both head and tail.
                    sources.size++;
                    MapEntry lastEntry = sources.tail;
                    if (lastEntry == null) {
                        sources.head = addedEntry;
                        sources.tail = addedEntry;
                    } else {
                        lastEntry.next = addedEntry;
                        addedEntry.previous = lastEntry;
                        sources.tail = addedEntry;
                    }
                }
                e0_2 existingSource = (e0_2) existingValue;
                if (existingSource != null && existingSource.b != observer) {
                    throw new IllegalArgumentException("This source was already added with the different observer");
                }
                // f is called only for a newly added source and only while rateLimitStatus.c is
                // positive.
                if (existingSource == null && rateLimitStatus.c > 0) {
                    source.f(newSource);
                    return;
                }
                return;
        }
    }
}
