package app.task

import actions.Action
import analytics.AnalyticsEventAction
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import androidx.camera.core.ImageCaptureException
import appcheck.StoredToken
import appcheck.TokenManager
import appcheck.TokenStorage
import billing.BillingRequest
import callbacks.BiCallback
import callbacks.ErrorCallback
import cameracore.CameraExecutor
import cameracore.CameraRuntime
import cameracore.CameraStateSnapshot
import cameracore.CapturedImage
import cameracore.StreamController
import cameracore.StreamSpec
import camerasupport.Ordinals
import capturejobs.SaveCapturedImageJob
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper
import consumers.ResultSink
import core.AppInstance
import core.Checks
import coroutines.LaunchScope
import coroutines.Launcher
import dispatch.DispatchRunnable
import display.DisplayState
import futures.ResultCompleter
import imagecapture.BitmapDelivery
import imagecapture.CaptureCallbacks
import imagecapture.PictureRequest
import imagecapture.RequestQueue
import imagecapture.RequestTracker
import imaging.ImageSaver
import java.util.HashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import media.MediaUtil
import media.ValueConsumer
import mediaformat.VideoDimensions
import messaging.IntentHandler
import messaging.TokenFetcher
import observers.LifecycleWatcher
import ops.CompletionSignal
import org.json.JSONException
import org.json.JSONObject
import perf.PerfSettings
import playback.PlaybackListenerAdapter
import player.DecoderStats
import player.PlayerComponentListener
import player.VideoSizeEvent
import requests.RequestCallback
import requests.WorkerRequest
import screen.CameraScreenModel
import storagetasks.ListenerRegistry
import surfaces.VideoSurfaceManager
import threading.ThreadChecks
import timber.log.Timber
import tracks.TrackUpdate
import video.VideoRenderer
import workers.BackgroundWorker
import t2.h
import t2.e

/**
 * The library kinds of the merged class TaskRunnable (TaskRunnable.kt builds the app's kinds 27
 * and 28, the camera screen's capture callback). Left out: Firebase App Check (kinds 2, 6, 7),
 * Storage (8) and Performance (16) aren't served, and the others inline private or internal
 * members of Firebase Messaging, RevenueCat, CameraX and media3 that no public call reaches, under
 * names no served class carries; those libraries run their own copies.
 *
 * Runnable that performs one of several small tasks, selected by [kind],
 * on [target] with [argument].
 */
class TaskRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    /**
     * Picks the task by kind. Any kind outside 0..28 takes the else branch, which casts target to
     * VideoSurfaceManager, so an unexpected kind fails there with a ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> (target as ValueConsumer).accept(argument)
            1 -> (target as MediaSourceHandler).process(argument as TrackUpdate)
            2 -> {
                val ref = target as AppInstance
                val source = argument as TaskCompletionSource<String>

                ref.ensureActive()
                val secret: String
                val context: Context = ref.context
                val firebaseAppName: String = ref.getPersistenceKey()
                com.google.android.gms.common.internal.i0_2.h(context)
                com.google.android.gms.common.internal.i0_2.e(firebaseAppName)
                // The preferences file name includes the app's persistence key, so each app
                // instance keeps its own debug secret.
                val sharedPreferences = context.getSharedPreferences(
                    "com.google.firebase.appcheck.debug.store.".plus(firebaseAppName),
                    0
                )
                val stringValue = sharedPreferences.getString(
                    "com.google.firebase.appcheck.debug.DEBUG_SECRET",
                    null
                )
                // The secret is created only when none is stored. Later runs reuse the saved
                // value, so the allow-list entry stays valid across restarts.
                if (stringValue == null) {
                    secret = UUID.randomUUID().toString()
                    sharedPreferences.edit().putString(
                        "com.google.firebase.appcheck.debug.DEBUG_SECRET",
                        secret
                    ).apply()
                } else {
                    secret = stringValue
                }
                Log.d(
                    "bf.b",
                    "Enter this debug secret into the allow list in the Firebase Console for " + "your project: ".plus(
                            secret
                        )
                )
                // The task completes with the secret already in memory, even though apply() writes
                // it to disk later.
                source.setResult(secret)
            }
            3 -> {
                val handler = target as IntentHandler
                val intent = argument as Intent
                handler.handle(intent)
            }
            4 -> {
                val ref = target as FirebaseMessaging
                val source = argument as TaskCompletionSource<Any?>
                val field = FirebaseMessaging.l
                // A failure is passed to the task as its exception instead of escaping this
                // runnable.
                try { source.setResult(ref.a()) } catch (e: Exception) { source.setException(e) }
            }
            5 -> {
                val ref = target as TokenFetcher
                val source = argument as TaskCompletionSource<Any?>
                try { source.setResult(ref.fetch()) } catch (e: Exception) { source.setException(e) }
            }
            6 -> {
                val ref = target as TokenManager
                val source = argument as TaskCompletionSource<Any?>
                val storageHelper = ref.storage
                val tag: String = TokenStorage.LOGGER.tag
                var token: StoredToken? = null
                val frc: String? = (storageHelper.preferences.get() as SharedPreferences).getString(
                    "com.google.firebase.appcheck.TOKEN_TYPE",
                    null
                )
                val storedToken: String? = (storageHelper.preferences.get() as SharedPreferences).getString(
                    "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                    null
                )
                // A do-while(false) block, so each break@condition skips the remaining steps. With
                // no stored type, or a type but no token, token stays null.
                condition@ do {
                    if (frc != null) {
                        if (storedToken == null) {
                            break@condition
                        }
                        try {
                            // The stored type name maps to 1 (default) or 2 (unknown) before indexing.
                            when (Ordinals.indexOf(
                                if (frc == "DEFAULT_APP_CHECK_TOKEN") 1 else if (frc == "UNKNOWN_APP_CHECK_TOKEN") 2 else throw IllegalArgumentException(
                                    "No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".plus(frc)
                                )
                            )
                            ) {
                                // Index 0 holds a JSON token with its timing fields, and index 1
                                // holds a bare token string.
                                0 -> {
                                    token = StoredToken.fromJson(
                                        storedToken
                                    )
                                    break@condition
                                }
                                1 -> {
                                    token = StoredToken.fromRawToken(
                                        storedToken
                                    )
                                    break@condition
                                }
                            }
                        } catch (err: IllegalArgumentException) {
                            // An unknown type name removes both the token and its type, so the bad
                            // entry is not parsed again on the next read.
                            io.sentry.android.core.i0_2.d(
                                tag,
                                "Failed to parse TokenType of stored token  with type [".plus(
                                    frc
                                ).plus(
                                    "] with exception: "
                                ).plus(
                                    err.message
                                ),
                                null
                            )
                            (storageHelper.preferences.get() as SharedPreferences).edit().remove(
                                "com.google.firebase.appcheck.APP_CHECK_TOKEN"
                            ).remove(
                                "com.google.firebase.appcheck.TOKEN_TYPE"
                            ).apply()
                            break@condition
                        }
                        // Logged only when the index is neither 0 nor 1. In that case token stays
                        // null.
                        io.sentry.android.core.i0_2.d(
                            tag,
                            "Reached unreachable section in #retrieveAppCheckToken()",
                            null
                        )
                    }
                } while (false)
                // The cached token is replaced only when a stored one was read. The task always
                // completes with null, even when nothing was found or parsing failed, so waiters
                // are never left pending.
                if (token != null) {
                    ref.cachedToken = token!!
                }
                source.setResult(null)
            }
            7 -> {
                val ref = target as TokenManager
                val token = argument as StoredToken
                val storageHelper = ref.storage
                if (token !is StoredToken) {
                    (storageHelper.preferences.get() as SharedPreferences).edit().putString(
                        "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                        token.token
                    ).putString(
                        "com.google.firebase.appcheck.TOKEN_TYPE",
                        "UNKNOWN_APP_CHECK_TOKEN"
                    ).apply()
                } else {
                    // Serialized as {"token", "receivedAt", "expiresIn"}, which is the form the
                    // index-0 branch of kind 6 reads back.
                    val editor = (storageHelper.preferences.get() as SharedPreferences).edit()
                    var storedToken: String? = null
                    val tag = "cf.b"
                    try {
                        val json = JSONObject()
                        json.put("token", token.token)
                        json.put("receivedAt", token.receivedAt)
                        json.put("expiresIn", token.expiresIn)
                        storedToken = json.toString()
                    } catch (e: JSONException) {
                        io.sentry.android.core.i0_2.e(tag, "Could not serialize token: ".plus(e.message))
                    }
                    // If serialization failed, storedToken is null. SharedPreferences treats
                    // putString(null) as a remove, so the type is still saved but the token is
                    // not, and kind 6 then loads nothing.
                    editor
                        .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", storedToken)
                        .putString(
                            "com.google.firebase.appcheck.TOKEN_TYPE",
                            "DEFAULT_APP_CHECK_TOKEN"
                        ).apply()
                }
            }
            8 -> {
                val ref = target as com.google.firebase.storage.s_2
                val listener = argument
                com.google.android.gms.common.internal.i0_2.h(listener)
                // The map, the queue and the registry are all changed under one lock, so no other
                // holder of that lock sees the listener in one place but not another.
                synchronized((ref.e as com.google.firebase.storage.o).a) {
                    (ref.d as HashMap<Any?, Any?>).remove(listener)
                    (ref.c as ConcurrentLinkedQueue<Any?>).remove(listener)
                    ListenerRegistry.instance.unregister(listener)
                }
            }
            9 -> Dispatcher.a(target as Runnable, argument as Dispatcher)
            10 -> BillingWrapper.c(
                target as BillingRequest,
                argument as BillingWrapper
            )
            11 -> BillingWrapper.e(
                target as ErrorCallback,
                argument as PurchasesError
            )
            // Here the value is target and the sink is argument, which is the reverse of kind 0.
            12 -> (argument as ResultSink).deliver(target as DisplayState)
            13 -> {
                val ref = target as CameraRuntime
                val source = argument as ResultCompleter

                val imageAnalysisSession = ref.coordinator
                val registry = imageAnalysisSession.registry
                // All registry collections are cleared and the count reset inside one lock, so the
                // count never disagrees with the emptied collections.
                synchronized(registry.lock) {
                    registry.entries.clear()
                    registry.states.clear()
                    registry.listeners.clear()
                    registry.pending.clear()
                    registry.activeCount = 0
                }
                imageAnalysisSession.stateMonitor.release()

                val glThread = ref.handlerThread
                // The executor is shut down only when a handler thread exists.
                if (glThread != null) {
                    val executor: Executor = ref.executor
                    if (executor is CameraExecutor) {
                        val lock = executor.lock
                        // The isShutdown check and shutdown() run under the executor's lock, so
                        // shutdown is requested only once.
                        synchronized(lock) {
                            if (!executor.delegate.isShutdown) {
                                executor.delegate.shutdown()
                            }
                        }
                    }
                    ref.handlerThread.quit()
                }
                // The completer is set only after teardown, so anything waiting on it resumes once
                // resources are released.
                source.set(null)
            }
            14 -> (argument as ResultSink).deliver(target as CameraStateSnapshot)
            15 -> (target as StreamController).update(
                argument as StreamSpec
            )
            16 -> {
                val ref = target as PerfSettings
                // The preferences are opened once. A null context leaves them unset, so a later
                // call with a context can still open them.
                val ctx2 = argument as Context?
                if ((ref.sharedPreferences == null) && (ctx2 != null)) {
                    ref.sharedPreferences = ctx2.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            17 -> {
                val ref: BackgroundWorker = target as WorkerRequest
                val callback = argument as RequestCallback
                val executor = ref.taskExecutor
                // The callback is not run here. It is wrapped as DispatchRunnable kind 1 and
                // queued on the worker's own executor.
                executor.execute(DispatchRunnable(1, callback, ref))
            }
            18 -> {
                val adapter = target as PlaybackListenerAdapter
                val videoSize = argument as VideoDimensions
                (adapter.owner as VideoRenderer).eventDispatcher.videoSizeChanged(videoSize)
            }
            19 -> {
                val ref = target as io.sentry.internal.debugmeta.c_2
                val proguardEvent = argument as VideoDimensions

                val sentryClient = ref.c as PlayerComponentListener
                val userTag = MediaUtil.tag
                sentryClient.player.listeners.sendEvent(
                    25,
                    VideoSizeEvent(proguardEvent)
                )
            }
            20 -> {
                val ref = target as io.sentry.internal.debugmeta.c_2
                val event2 = argument as DecoderStats

                // Acquires the counters' monitor before they are reported.
                synchronized(event2) {}
                val sentryClient2 = ref.c as PlayerComponentListener
                val userTag2 = MediaUtil.tag
                val collector = sentryClient2.player.analyticsCollector
                val eventTime = collector.generateEventTime(collector.periodTracker.readingPeriod as PeriodKey)
                collector.sendEvent(eventTime, 1020, AnalyticsEventAction(1, eventTime, event2))
            }
            21 -> {
                val ref = target as Runnable
                val r = argument as CompletionSignal
                try {
                    // markDone() runs even if the task throws. The exception still propagates
                    // after the signal is set.
                    ref.run()
                } finally {
                    r.markDone()
                }
            }
            22 -> (target as LifecycleWatcher).observe(argument as androidx.lifecycle.i0_2)
            23 -> {
                val callbacks = target as CaptureCallbacks
                val image = argument as CapturedImage
                val tracker = callbacks.tracker
                ThreadChecks.checkMainThread()
                // An aborted capture gets no callback, so the image is closed here, since nothing
                // else will receive it.
                if (tracker.aborted) {
                    image.close()
                } else {
                    // The capture result must be done before the image is handed on. Otherwise
                    // checkState throws.
                    Checks.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        tracker.captureResult.future.isDone
                    )
                    tracker.markCaptured()
                    val request = tracker.request
                    // Delivery happens on the request's callback executor through kind 28, not on
                    // the main thread.
                    request.callbackExecutor.execute(TaskRunnable(28, request, image))
                }
            }
            24 -> {
                val callbacks = target as CaptureCallbacks
                val bitmap = argument as Bitmap
                val tracker = callbacks.tracker
                ThreadChecks.checkMainThread()
                // Once the capture is aborted, the bitmap is dropped without being delivered.
                if (!tracker.aborted) {
                    val request = tracker.request
                    request.callbackExecutor.execute(BitmapDelivery(request, bitmap))
                }
            }
            25 -> {
                val callbacks = target as CaptureCallbacks
                val exception = argument as ImageCaptureException
                val tracker = callbacks.tracker
                ThreadChecks.checkMainThread()
                if (!tracker.aborted) {
                    Checks.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        tracker.captureResult.future.isDone
                    )
                    tracker.markCaptured()
                    ThreadChecks.checkMainThread()
                    val request = tracker.request
                    // The failure goes to the request's callback executor through kind 27, and
                    // only when the capture was not aborted.
                    request.callbackExecutor.execute(TaskRunnable(27, request, exception))
                }
            }
            26 -> (target as RequestQueue)
                .trackers.remove(argument as RequestTracker)
            else -> {
                val ref = target as VideoSurfaceManager
                val texture = argument as SurfaceTexture

                val previousTexture = ref.surfaceTexture
                val previousSurface = ref.surface

                // The new surface is stored and handed to every listener before the old texture
                // and surface are released, so listeners are switched away before release.
                val surface = Surface(texture)
                ref.surfaceTexture = texture
                ref.surface = surface

                // Iterating the CopyOnWriteArrayList uses a snapshot, so listeners added or
                // removed during the loop do not break it.
                for (listener in ref.listeners as CopyOnWriteArrayList<PlayerComponentListener>) {
                    listener.player.setVideoOutput(surface)
                }

                // Either previous value may be null the first time, so both releases are
                // null-safe.
                previousTexture?.release()
                previousSurface?.release()
            }
        }
    }
}
