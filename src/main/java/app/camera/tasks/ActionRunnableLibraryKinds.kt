package app.camera.tasks

import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageWriter
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.os.Handler
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import android.view.ViewGroup

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException

import async.CallableHelper

import app.bluetooth.DispatchAdapter

import callbacks.FrameAvailableListener

import app.camera4.Camera2Fragment
import app.camera4.CameraControlImpl
import app.camera4.CaptureHandler
import camera2.CaptureListener
import camera2.ResultListener
import camera2.onResult

import cancellation.CancelFlag

import capture.ResultListenerGroup

import collections.IdLists

import com.google.android.gms.tasks.TaskCompletionSource

import compat.CameraIdProvider

import concurrent.ResultCompleter

import core.CameraEntry
import core.CameraInfoSource
import core.ReprocessingSession
import core.SurfaceRequestSpec

import dispatch.CameraRef

import executors.ThrottledExecutor

import futures.FutureUtils

import app.onboarding.state.GlChecks

import imaging.ImageWriterHolder

import impl.CaptureObserver
import impl.SessionEvent
import impl.SessionListener
import impl.onEvent
import impl.UseCaseState

import io.sentry.android.core.i0_2

import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

import jobs.ScheduledJob

import kotlin.jvm.functions.Function0
import core.primary

import listeners.ListenerPair

import logging.LogTags

import observers.PresenceObserver

import output.OutputSurfaceSource

import player.ComponentListener
import player.StateLock

import preview.PreviewController
import preview.SurfaceRequestTracker

import processing.LifecycleCallback
import processing.TextureProcessor

import renderer.AudioRenderer
import renderer.EventTask
import renderer.TrackInfo

import reporting.SyncWorker

import runtime.DeliveryContext
import runtime.DeliveryRuntime

import scheduling.UploadPriority

import selection.CameraSelection

import settings.SettingsParser

import source.SourceId

import tasks.ThrowingTask

import text.ListJoiner

import work.ConnectionListener
import work.PermitTicket
import work.Ticket
import runtime.upload

/**
 * The library kinds of the merged class ActionRunnable (ActionRunnable.kt builds kinds 17, 18 and 24).
 * Left out: kinds 0-4 and 12-13 inline media3's private members (MediaMetricsListener's session,
 * ExoPlayerImpl's listeners, MediaCodecAudioRenderer's event dispatcher); 10-11, 14-16, 19-23, 27-28 and
 * the last branch inline CameraX's internal Camera2CameraImpl, Camera2CameraControlImpl,
 * DefaultSurfaceProcessor, presence source and PreviewView state; 5-9, 25 and 26 are Firebase,
 * executor and datatransport internals. Those libraries run their own copies; no app file constructs
 * these kinds.
 *
 * Runs one of several small actions, chosen by [_schemeFix], on the two values it holds.
 */
class ActionRunnable : Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 each have their own branch; any other value,
     * including negatives, takes the surface-request branch at the end.
     */
    @JvmField val _schemeFix: Int
    @JvmField val _audioGroupOuter: Any?
    @JvmField val _event: Any?

    constructor(schemeFix: Int, schemeFixInput: Any?, eventInput: Any?) {
        // The two inputs are cast in run() to whatever the chosen branch expects, so a mismatched
        // pair fails there with a ClassCastException, not here.
        _schemeFix = schemeFix
        _audioGroupOuter = schemeFixInput
        _event = eventInput
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun run() {
        when (_schemeFix) {
            0 -> {
                // Branches 0 to 4 forward one media metrics event to the reporter's delegate, one
                // event type per branch.
                val outerThis = _audioGroupOuter as MediaMetricsReporter
                val data = _event as TrackChangeEvent
                outerThis.delegate.reportTrackChangeEvent(data)
            }
            1 -> {
                val outerThis = _audioGroupOuter as MediaMetricsReporter
                val data = _event as NetworkEvent
                outerThis.delegate.reportNetworkEvent(data)
            }
            2 -> {
                val outerThis = _audioGroupOuter as MediaMetricsReporter
                val data = _event as PlaybackErrorEvent
                outerThis.delegate.reportPlaybackErrorEvent(data)
            }
            3 -> {
                val outerThis = _audioGroupOuter as MediaMetricsReporter
                val data = _event as PlaybackMetrics
                outerThis.delegate.reportPlaybackMetrics(data);
            }
            4 -> {
                val outerThis = _audioGroupOuter as MediaMetricsReporter
                val data = _event as PlaybackStateEvent
                outerThis.delegate.reportPlaybackStateEvent(data)
            }
            5 -> {
                val outerThis = _audioGroupOuter as ListenerPair
                (outerThis.registry as sessionmeta.ListenerRegistry).deliver(
                    outerThis.key as String,
                    _event as List<*>
                )
            }
            6 -> {
                val outerThis = _audioGroupOuter as TaskCompletionSource<*>
                val data = _event as ThrowingTask
                // The task's failure is recorded on the completion source and then rethrown, so
                // both the task's listeners and the thread running this see it.
                try {
                    data.call()
                    (outerThis as TaskCompletionSource<Any?>).setResult(null)
                } catch (e: Exception) {
                    // If the task fails, setResult is never reached, so the source is completed
                    // only once.
                    outerThis.setException(e)
                    throw RuntimeException(e)
                }
            }
            7 -> {
                val outerThis = _audioGroupOuter as Runnable
                val data = _event as Ticket
                try {
                    // The permit is released in the finally block, so it is freed even when the
                    // wrapped runnable throws.
                    outerThis.run()
                } finally {
                    (data as PermitTicket).permit.release()
                }
            }
            8 -> {
                val outerThis = _audioGroupOuter as ConnectionListener
                val data = _event as ScheduledJob
                // The run time is stamped before the job starts, so it records the start, not the
                // end.
                outerThis._lastRunMillis = Date().time
                data.run()
            }
            9 -> {
                val outerThis = _audioGroupOuter as ThrottledExecutor
                val data = _event as Runnable
                try {
                    data.run()
                } finally {
                    (outerThis.semaphore as Semaphore).release()
                }
            }
            10 -> {
                val outerThis = _audioGroupOuter as TextureProcessor
                val config = _event as SurfaceRequestSpec
                outerThis.inputSurfaceCount++
                val inner = outerThis.renderer

                // The primary flag picks both the texture id and which field keeps the new
                // SurfaceTexture.
                val isLumaRequired = config.primary
                val size = config.resolution

                // A SurfaceTexture must be created on the renderer's GL thread after
                // initialization, so both are checked first.
                GlChecks.checkState(inner.initialized as AtomicBoolean, true)
                GlChecks.checkThread(inner.glThread as Thread)
                val textureId = if (isLumaRequired) inner.primaryTextureId else inner.secondaryTextureId
                val lumaTexture = SurfaceTexture(textureId)
                // The buffer size is set before the Surface is handed out, so the producer's first
                // frames use the requested resolution.
                lumaTexture.setDefaultBufferSize(size.width, size.height)
                val lumaSurface = Surface(lumaTexture)
                config.provideSurface(lumaSurface, outerThis.executor, LifecycleCallback(
                    outerThis,
                    lumaTexture,
                    lumaSurface
                ))
                // Only the secondary texture gets a frame-available listener, posted on the
                // processor's handler.
                if (isLumaRequired) {
                    outerThis.primaryTexture = lumaTexture
                } else {
                    outerThis.secondaryTexture = lumaTexture
                    lumaTexture.setOnFrameAvailableListener(
                        outerThis,
                        outerThis.handler
                    )
                }
            }
            11 -> {
                val outerThis = _audioGroupOuter as TextureProcessor
                val frameSurfaceProvider = _event as OutputSurfaceSource
                val frameSurface =
                    frameSurfaceProvider.getSurface(
                        outerThis.executor,
                        FrameAvailableListener(
                            2,
                            outerThis,
                            frameSurfaceProvider
                        )
                    )
                // The surface is registered with the renderer and also stored under its provider,
                // so it can later be looked up by that provider.
                outerThis.renderer.registerOutputSurface(frameSurface)
                outerThis.outputSurfaces.put(frameSurfaceProvider, frameSurface)
            }
            12 -> {
                val outerThis = _audioGroupOuter as CameraRef
                val session = _event as StateLock
                // Waits until the lock is free.
                synchronized(session) {}
                val listener = outerThis.listener as ComponentListener
                val tag = LogTags.tag
                val collector = listener.player.analyticsCollector
                collector.sendEvent(
                    collector.eventTimeFor(collector.periodTracker.current as SourceId),
                    1013,
                    ListenerAction(7)
                )
            }
            13 -> {
                val outerThis = _audioGroupOuter as DispatchAdapter
                val data = _event as TrackInfo
                // If the dispatcher has no handler, the event is dropped instead of being
                // delivered.
                val dispatcher = (outerThis.target as AudioRenderer).eventDispatcher
                val handler = dispatcher.handler as Handler?
                if (handler != null) {
                    handler.post(EventTask(dispatcher, data, 9))
                }
            }
            14 -> {
                val outerThis = _audioGroupOuter as CameraControlImpl
                val data = _event as CaptureObserver
                // The observer is removed from both the callback set and the executor map, so no
                // executor entry outlives its callback.
                val callbackSet = outerThis.captureCallbacks
                (callbackSet.callbacks as HashSet<Any?>).remove(data)
                (callbackSet.executors as ArrayMap<Any?, Any?>).remove(data)
            }
            15 -> {
                val outerThis = _audioGroupOuter as CameraControlImpl
                val data = _event as ResultCompleter
                val dynamicRangeProfile = outerThis.submitUpdate()
                FutureUtils.propagate(
                    CallableHelper.future(io.sentry.instrumentation.file.c_2(outerThis, dynamicRangeProfile)),
                    data
                )
            }
            16 -> {
                val outerThis = _audioGroupOuter as ResultListenerGroup
                val data = _event as TotalCaptureResult
                // Finished listeners are collected first and removed after the loop. Removing them
                // from the HashSet while iterating would throw ConcurrentModificationException.
                val done = HashSet<ResultListener>()
                val listeners = outerThis.listeners as HashSet<ResultListener>
                for (request in listeners) {
                    if (request.onResult(data)) {
                        done.add(request)
                    }
                }
                if (!done.isEmpty()) {
                    listeners.removeAll(done)
                }
            }
            19 -> {
                val cfl = _audioGroupOuter as Camera2Fragment
                val eventName = _event as String
                cfl.debugLog("Use case $eventName INACTIVE", null)
                val useCaseStates = cfl.useCaseTracker.states as LinkedHashMap<String, UseCaseState>
                // An unknown use case name changes nothing, but refresh() still runs.
                if (useCaseStates.containsKey(eventName)) {
                    val state = useCaseStates[eventName] as UseCaseState
                    state.active = false
                    // Only use cases that are no longer attached are forgotten.
                    if (!state.attached) {
                        useCaseStates.remove(eventName)
                    }
                }

                cfl.refresh()
            }
            20 -> {
                val outerThis = _audioGroupOuter as CameraControlImpl
                val data = _event as CaptureListener
                (outerThis.resultHandler.listeners as HashSet<Any?>).remove(data)
            }
            21 -> {
                val outerThis = _audioGroupOuter as CameraInfoSource
                val data = _event as ResultCompleter
                try {
                    // Each camera id becomes its own entry holding a one-element id list. For
                    // example, ids "0" and "1" give two entries.
                    val rawCameraIdArray = (outerThis.cameraIdSource as CameraIdProvider).getCameraIdList()

                    val cameraList = ArrayList<CameraEntry>(rawCameraIdArray.size)
                    for (cameraId in rawCameraIdArray) {
                        val ids = IdLists.fromArray(arrayOf(cameraId))
                        cameraList.add(CameraEntry.create(ids, null))
                    }
                    Log.d(
                        "Camera2PresenceSrc",
                        "[FetchData] Refreshed camera list: " + ListJoiner.join(cameraList, null, null, null, null, 63)
                    )

                    // The source is updated before the completer resolves, so anyone waiting on
                    // the result already sees the new list.
                    outerThis.update(cameraList, null)
                    data.set(cameraList)
                } catch (exc: CameraAccessExceptionCompat) {
                    i0_2.d("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", exc)
                    // On failure, both the source and the completer get the same
                    // CameraUnavailableException, and the list is left unset.
                    val e = CameraUnavailableException(exc)
                    outerThis.update(null, e)
                    data.setException(e)
                }
            }
            22 -> {
                val outerThis = _audioGroupOuter as CaptureHandler
                val data = _event as ResultCompleter
                outerThis.complete(data)
            }
            23 -> {
                val outerThis = _audioGroupOuter as ReprocessingSession
                val caller = _event as ImageWriterHolder
                // The session is shut down first, then the holder is marked inactive, and the
                // writer is closed only if one exists.
                outerThis.shutdown()
                (caller.active as AtomicBoolean).set(false)
                (caller.imageWriter as ImageWriter?)?.close()
            }
            25 -> {
                val outerThis = _audioGroupOuter as SyncWorker
                val waiter = _event as CountDownLatch
                try {
                    val handle = outerThis.transport
                    val priority = UploadPriority.HIGHEST
                    // The upload is sent with the highest priority.
                    val task = (handle.deliveryContext as DeliveryContext).withPriority(priority)
                    DeliveryRuntime.getInstance().uploader.upload(task, 1)
                } catch (e: Exception) {
                    // Failures are ignored; the latch is released either way.
                }
                waiter.countDown()
            }
            26 -> {
                val outerThis = _audioGroupOuter as CancelFlag
                val data = _event as Function0<*>
                // The function runs only if the flag is not cancelled when this executes; there is
                // no later check.
                if (!outerThis.isCancelled()) {
                    (data as Function0<*>).invoke()
                }
            }
            27 -> {
                val keyResults = _audioGroupOuter as CameraSelection?
                val secretsGroup = _event as CameraInfoSource
                val keychainKeys = HashSet<Any?>()
                if (keyResults != null) {
                    keychainKeys.addAll(keyResults.ids)
                }
                // Fails when no observer is set.
                secretsGroup.observer as PresenceObserver
            }
            28 -> {
                val outerThis = _audioGroupOuter as SettingsParser
                val data = _event as SurfaceRequestSpec
                (outerThis.controller as PreviewController).surfaceCallback.onSurfaceRequest(data)
            }
            else -> {
                val outerThis = _audioGroupOuter as SurfaceRequestTracker
                val data = _event as SurfaceRequestSpec
                val current = outerThis.currentRequest
                // The request is cleared only if it is the same instance (===) as the current one.
                // An equal but different request leaves the current one in place.
                if (current != null && current === data) {
                    outerThis.currentRequest = null
                    outerThis.pendingTarget = null
                }
                // Any pending completion is cancelled whether or not the request matched.
                val completion = outerThis.completion
                if (completion != null) {
                    completion.cancel()
                    outerThis.completion = null
                }
            }
        }
    }

    /**
     * Shorthand for branch 1 (network event).
     */
    constructor(schemeFixInput: MediaMetricsReporter, networkEvent: NetworkEvent) {
        _schemeFix = 1
        _audioGroupOuter = schemeFixInput
        _event = networkEvent
    }

    /**
     * Shorthand for branch 2 (playback error event).
     */
    constructor(schemeFixInput: MediaMetricsReporter, playbackErrorEvent: PlaybackErrorEvent) {
        _schemeFix = 2
        _audioGroupOuter = schemeFixInput
        _event = playbackErrorEvent
    }

    /**
     * Shorthand for branch 26 (run unless cancelled).
     */
    constructor(schemeFixInput: CancelFlag, eventInput: Function0<*>) {
        _schemeFix = 26
        _audioGroupOuter = schemeFixInput
        _event = eventInput as Function0<*>
    }
}
