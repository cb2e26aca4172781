package app.dispatch5;


import tasks.SendTask;

import app.bluetooth.DispatchAdapter;
import app.camera.tasks.ActionRunnable;
import app.dispatch.CaptureHandler;

import android.graphics.Canvas;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import streams.CallableHelper;


import core.OutputConfig;
import core.RequestConfig;



import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.i0_2;
import io.sentry.android.core.j0_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;

import futures.Completer;
import futures.ConnectionListener;


import logging.Logger2;

import org.json.JSONObject;

import holders.ListenerPair;

import util.CloseUtils;

import sessionmeta.ListenerRegistry;
import sessionmeta.UserMetadataJson;

import audio.ExecutorHolder;
import audio.ReleaseCallback;

import view.TextureViewImpl;

// The library kinds of the merged class DispatchRunnable (DispatchRunnable.java builds kinds 0 and 2).
// Left out: kind 1 inlines Sentry's window-callback internals, 3 and 5 two sinks' private delegates
// (capture.Sink, streaming.Sink: no file defines them),
// 4 Crashlytics' user-metadata writer (not served), 6 media3's audio-track release with its private
// executor holder, 7-9 CameraX's capture-callback handler and the default TextureViewImpl's surface
// release (CameraX internals). Those libraries run their own copies.
//
// Runs one of several queued actions, selected by kind.
public final class DispatchRunnable implements Runnable {
    public final Object listener;
    public final Object secondary;
    public final Object argument;
    public final Object subject;
    public final int kind;

    /**
     * The kind chooses the case in run. Each case casts the four objects to its own types, so
     * mismatched arguments fail with ClassCastException only when run executes.
     */
    public DispatchRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.subject = obj;
        this.argument = obj2;
        this.secondary = obj3;
        this.listener = obj4;
    }

    @Override
    public final void run() {
        int type = this.kind;
        Object target = this.subject;
        Object last = this.listener;
        Object extra = this.secondary;
        Object arg = this.argument;
        switch (type) {
            case 1:
                Window window = (Window) target;
                Window.Callback callback = (Window.Callback) arg;
                Runnable runnable = (Runnable) extra;
                j0_2 provider = (j0_2) last;
                // Before a decor view exists this is null, and then the window callback is left
                // unchanged.
                View currentView = window.peekDecorView();
                if (currentView != null) {
                    window.setCallback(callback);
                    io.sentry.android.core.internal.util.h_2.b(currentView, runnable, provider);
                    return;
                }
                return;
            case 3:
                capture.Sink sink = (capture.Sink) target;
                RequestConfig aggregationConfig = (RequestConfig) arg;
                // This map is never read. The constructors for kind 3 store it in the secondary
                // slot.
                Map headers = Collections.EMPTY_MAP;
                Completer completer = (Completer) last;
                try {
                    sink.delegate.submit(aggregationConfig);
                    completer.complete(null);
                    return;
                } catch (RuntimeException e2) {
                    completer.completeExceptionally(e2);
                    return;
                }
            case 4:
                ListenerPair listenerPair = (ListenerPair) target;
                String sessionId = (String) arg;
                Map customKeys = (Map) extra;
                List internalKeys = (List) last;
                ListenerRegistry listenerRegistry = (ListenerRegistry) listenerPair.registry;
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) listenerPair.userId;
                // The user-data file is written only when a user id is present. The reference's
                // mark is not consulted.
                if (((String) atomicMarkableReference.getReference()) != null) {
                    String userId = (String) atomicMarkableReference.getReference();
                    File fileWithExtension = listenerRegistry.fileStore.fileFor(sessionId, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        JSONObject serializedConfig = new UserMetadataJson();
                        serializedConfig.put("userId", userId);
                        String json = serializedConfig.toString();
                        // A failure to open or write is logged and not rethrown, so the key
                        // updates below still run.
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(CallableHelper.wrapStream(new FileOutputStream(fileWithExtension), fileWithExtension), ListenerRegistry.charset));
                        bufferedWriter.write(json);
                        bufferedWriter.flush();
                    } catch (Exception e3) {
                        i0_2.r("FirebaseCrashlytics", "Error serializing user metadata.", e3);
                    } finally {
                        CloseUtils.closeOrLog(bufferedWriter, "Failed to close user metadata file.");
                    }
                }
                // Custom keys are written before internal keys. An empty map or list skips its
                // write entirely.
                if (!customKeys.isEmpty()) {
                    listenerRegistry.setCustomKeys(sessionId, customKeys, false);
                }
                if (!internalKeys.isEmpty()) {
                    listenerRegistry.setInternalKeys(sessionId, internalKeys);
                    return;
                }
                return;
            // This mirrors kind 3, with the same unused empty map and the same
            // RuntimeException-only handling.
            case 5:
                streaming.Sink streamSink = (streaming.Sink) target;
                RequestConfig flushConfig = (RequestConfig) arg;
                Map flushHeaders = Collections.EMPTY_MAP;
                Completer flushCompleter = (Completer) last;
                try {
                    streamSink.delegate.submit(flushConfig);
                    flushCompleter.complete(null);
                    return;
                } catch (RuntimeException e4) {
                    flushCompleter.completeExceptionally(e4);
                    return;
                }
            case 6:
                AudioTrack audioTrack = (AudioTrack) target;
                DispatchAdapter dispatchAdapter = (DispatchAdapter) arg;
                Handler handler = (Handler) extra;
                ReleaseCallback releaseCallback = (ReleaseCallback) last;
                try {
                    // Flush comes before release. If either throws, the finally below still runs
                    // before the exception leaves run.
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // The release callback is posted only when an adapter was given and the
                    // handler's looper thread is still alive. A dead looper would never run it.
                    if (dispatchAdapter != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new ActionRunnable(13, dispatchAdapter, releaseCallback));
                    }
                    // Every run decrements the shared count exactly once, under the lock. The
                    // executor is shut down and cleared only on the step to zero, e.g. 1 → 0.
                    synchronized (ExecutorHolder.lock) {
                        int remaining = ExecutorHolder.refCount - 1;
                        ExecutorHolder.refCount = remaining;
                        if (remaining == 0) {
                            ExecutorHolder.executor.shutdown();
                            ExecutorHolder.executor = null;
                        }
                    }
                }
            // Kinds 7 to 9 read the fields directly and forward to the camera capture callback
            // stored on the handler.
            case 7:
                ((CameraCaptureSession.CaptureCallback) ((CaptureHandler) this.subject).callback).onCaptureCompleted((CameraCaptureSession) this.argument, (CaptureRequest) this.secondary, (TotalCaptureResult) this.listener);
                return;
            case 8:
                ((CameraCaptureSession.CaptureCallback) ((CaptureHandler) this.subject).callback).onCaptureProgressed((CameraCaptureSession) this.argument, (CaptureRequest) this.secondary, (CaptureResult) this.listener);
                return;
            case 9:
                ((CameraCaptureSession.CaptureCallback) ((CaptureHandler) this.subject).callback).onCaptureFailed((CameraCaptureSession) this.argument, (CaptureRequest) this.secondary, (CaptureFailure) this.listener);
                return;
            default:
                // Any kind above 9 lands here.
                TextureViewImpl textureViewImpl = (TextureViewImpl) target;
                Surface surface = (Surface) arg;
                ConnectionListener connectionListener = (ConnectionListener) extra;
                OutputConfig outputConfig = (OutputConfig) last;
                Logger2.debug("TextureViewImpl", "Safe to release surface.");
                // A pending release task is cancelled and cleared before the surface is released.
                SendTask surfaceTextureReleaseFuture = textureViewImpl.pendingTask;
                if (surfaceTextureReleaseFuture != null) {
                    surfaceTextureReleaseFuture.cancel();
                    textureViewImpl.pendingTask = null;
                }
                surface.release();
                // Listener and output config are cleared only if they are still the instances
                // captured here. Newer ones set since then are kept.
                if (textureViewImpl.listener == connectionListener) {
                    textureViewImpl.listener = null;
                }
                if (textureViewImpl.outputConfig == outputConfig) {
                    textureViewImpl.outputConfig = null;
                    return;
                }
                return;
        }
    }

    /**
     * The secondary slot always holds an empty map here, because run ignores it for kind 3.
     */
    public DispatchRunnable(capture.Sink sink, RequestConfig config, Completer completer) {
        this.kind = 3;
        Map headers = Collections.EMPTY_MAP;
        this.subject = sink;
        this.argument = config;
        this.secondary = headers;
        this.listener = completer;
    }

    /**
     * Same layout as the kind-3 constructor, with kind 5.
     */
    public DispatchRunnable(streaming.Sink sink, RequestConfig config, Completer completer) {
        this.kind = 5;
        Map headers = Collections.EMPTY_MAP;
        this.subject = sink;
        this.argument = config;
        this.secondary = headers;
        this.listener = completer;
    }
}
