/*
 * Runs one deferred action chosen by an integer kind, using three untyped arguments captured when
 * the object was built. The constructor only stores the arguments and run() does all the work: it
 * casts them to the types that the chosen branch expects and calls into the matching component.
 * The branches cover callback delivery, listener cleanup, session-replay capture, metric
 * reporting, connection registration, crash-event persistence and font loading. If a caller pairs
 * a kind with arguments of the wrong types, the cast in run() throws a ClassCastException. Any
 * kind outside 0 to 28, including negative values, falls through to the final else branch.
 */
package app.dispatch
import io.sentry.j

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.Log
import android.view.View
import android.view.Window
import androidx.lifecycle.g0_2
import app.analytics.PostHogApi
import app.billing.PaymentCheck
import app.call.CameraRef
import app.camera.CameraRequestBuilder
import app.chat.ChatInvokable1
import app.collections.ShortcutCollections
import app.collections.ShortcutSource
import app.crash.CrashlyticsController
import app.delay.DelayedTask
import app.emoji.EmojiCompatState
import app.emoji.EmojiLoader
import app.emoji.FontRequestWorker
import app.emoji.LoadCallback
import sessionmeta.EventMetadata
import app.firestore.FirestoreListener
import app.firestore.UpdateRequest
import app.font.FontProvider
import app.http.CallbackDispatcher
import app.http.OkHttpCall
import app.http.Response
import app.intent.IntentHandler
import app.internal.DelegatingHolder
import app.lens.CameraCallbackHolder
import app.lens.CameraInfo
import com.posthog.android.replay.internal.LogcatParser
import app.logcat.LogcatReader
import com.posthog.android.replay.internal.ViewTreeSnapshotStatus
import app.media.CameraPreset
import app.metrics.ReportCallback
import app.onboarding.state.ChatRoomViewModel
import app.perf.PerformanceReporter
import app.player.CameraEngine
import app.player.CameraSession
import app.provider.MatrixProvider
import app.dispatch2.DispatchLambda
import app.request.RequestCallback
import app.runner.DeferredRunner
import app.runner.NetworkRequestResult
import app.scope.ActionModeSession
import app.scope.Scope
import app.scope.TextActionMenu
import app.scope.TextActionModeCallback
import app.session.SessionPolicy
import app.sync.ConnectionEvent
import app.sync.ConnectionKind
import app.sync.ConnectionManager
import app.sync.ConnectionState
import app.task.SessionKey
import app.util.AppHelpers
import app.video.VideoCaptureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.posthog.internal.replay.RRPluginEvent
import com.posthog.internal.replay.capture
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.interfaces.Callback
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import livekit.org.webrtc.CameraXSession
import livekit.org.webrtc.EglRenderer
import livekit.org.webrtc.VideoFileRenderer
import livekit.org.webrtc.VideoFrame
import io.sentry.protocol.v_2
import io.sentry.m6_2
import io.sentry.Z
import io.sentry.t3_2
import io.sentry.E0
import io.sentry.c5_2
import io.sentry.z5_2
import io.sentry.android.core.i0_2
import io.sentry.android.replay.ReplayIntegration
import io.sentry.p6_2
import t2.i
import t2.f
import t2.s
import t2.r
import b3.j

/**
 * Runs one of several deferred actions, selected by [kind], on the three captured arguments.
 */
class TaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {
    /**
     * Fixes kind 23 so a non-fatal throwable can be queued with a single call; that branch reads
     * Collections.EMPTY_MAP itself, so the third argument stored here is never consulted.
     */
    constructor(controller: CrashlyticsController, throwable: Throwable) : this(controller, throwable, Collections.EMPTY_MAP, 23)

    /**
     * Each branch reads its arguments at call time, so nothing is resolved until the runnable
     * actually executes on whatever thread or executor runs it.
     */
    override fun run() {
        when (this.kind) {
            0 -> {
                val request_monitor = this.first as RequestMonitor
                val request_listener = this.second as RequestListener
                val request_callback = this.third as RequestCallback

                Log.d("RequestMonitor", "RequestListener " + request_listener + " done " + request_monitor)
                // Only the callback is removed from the monitor; the listener is used just for the
                // debug line.
                request_monitor.callbacks.remove(request_callback)
            }
            1 -> {
                val intent_handler = this.first as IntentHandler
                val intent = this.second as Intent
                val completion_source = this.third as TaskCompletionSource<Any?>

                // The finally block completes the task even if handling throws, so anything
                // waiting on the task is released; the exception still propagates out of run()
                // afterwards.
                try {
                    intent_handler.handle(intent)
                } finally {
                    completion_source.setResult(null)
                }
            }
            2 -> {
                val scope = this.first as Scope
                val text_action_menu = this.second as TextActionMenu
                val action_mode_session = this.third as ActionModeSession

                // Type 1 is ActionMode.TYPE_FLOATING. The result is stored even when it is null,
                // which replaces any earlier mode reference held by the scope.
                val action_mode = scope.view.startActionMode(TextActionModeCallback(text_action_menu), 1)
                scope.currentActionMode = action_mode

                // A null mode means the system did not start one, so the session is closed here,
                // since no callback will ever end it.
                if (action_mode == null) {
                    action_mode_session.close()
                }
            }
            3 -> {
                `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(
                    this.first as PaymentCheck,
                    this.second as AtomicBoolean,
                    this.third as Callback
                )
            }
            4 -> {
                GoogleDeviceIdentifiersFetcher.a(
                    this.first as GoogleDeviceIdentifiersFetcher,
                    this.second as Application,
                    this.third as ChatInvokable1
                )
            }
            5 -> {
                (this.first as DelayedTask).schedule(
                    this.second as Executor,
                    this.third as CameraRequestBuilder
                )
            }
            6 -> {
                val view = this.first as View
                val wireframe_state = this.second as ViewTreeSnapshotStatus
                val view_model = this.third as ChatRoomViewModel

                val viewTreeObserver = view.viewTreeObserver
                // The listener is removed only when the observer is still alive and the view is
                // attached; in any other case nothing is done.
                if (viewTreeObserver != null &&
                    viewTreeObserver.isAlive &&
                    view.isAttachedToWindow
                ) {
                    try {
                        // The observer is fetched again rather than reused, and the removal is
                        // wrapped in a try because it can still throw if the observer dies between
                        // the check and the call. Any such error is only logged.
                        val viewTreeObserver_ = view.viewTreeObserver
                        viewTreeObserver_?.removeOnDrawListener(wireframe_state.listener)
                    } catch (error: Throwable) {
                        view_model.config.logger.log("Removing the viewTreeObserver failed: " + error + ".")
                    }
                }
            }
            7 -> {
                val view_model = this.first as ChatRoomViewModel
                val decor_view = this.second as View
                val window = this.third as Window

                // Any failure while building the snapshot is logged through the view model's
                // logger rather than escaping run().
                try {
                    ChatRoomViewModel.generateSnapshot(view_model, WeakReference(decor_view), WeakReference(window))
                } catch (error: Throwable) {
                    view_model.config.logger.log("Session Replay generateSnapshot failed: " + error + ".")
                }
            }
            8 -> {
                // Streams logcat output into console events for session replay until the reader is stopped.
                val command = this.first as ArrayList<String>
                val logcat_reader = this.second as LogcatReader
                val post_hog = this.third as PostHogApi

                var process: Process? = null
                try {
                    // The command list is passed as the argv of a child process, and its stdout is
                    // read as UTF-8 text through an 8 KB buffer.
                    process = Runtime.getRuntime().exec(command.toTypedArray())

                    BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8), 8192).use { buffered_reader ->
                        logcat_reader.running = true

                        var s: String? = null
                        do {
                            // A failure on one line is swallowed and the loop goes on. If readLine
                            // itself throws, s is left null, so reading stops.
                            try {
                                s = null
                                val s_0 = buffered_reader.readLine()
                                s = s_0

                                // The replay state is checked again for every line, so lines read
                                // while replay is inactive are thrown away but reading goes on.
                                val flag = logcat_reader.postHog?.isSessionReplayActive() ?: false

                                // Empty lines are skipped without ending the loop, because s is
                                // still non-null. The PostHog and StrictMode filters match
                                // case-sensitively.
                                if (flag && (s_0 != null && s_0.isNotEmpty() &&
                                        (!s_0.contains("PostHog", false) && !s_0.contains("StrictMode", false)))
                                ) {
                                    // Lines the parser cannot handle give null and are dropped
                                    // silently.
                                    val entry = LogcatParser().parse(s_0)
                                    if (entry != null) {
                                        val map = LinkedHashMap<String, Any>()

                                        map["level"] = (entry.level as String).toString()

                                        val tag = entry.tag as String?
                                        val tag_text = tag?.trim() ?: ""

                                        val message = entry.message as String?
                                        val message_text = message?.trim() ?: ""

                                        // The payload is a single string in the form "tag:
                                        // message"; a missing tag or message becomes an empty
                                        // part, so a line with no tag yields ": message".
                                        map["payload"] = listOf("$tag_text: $message_text")

                                        val date = (entry.time as GregorianCalendar?)?.time
                                        // When the parsed entry carries no time, the configured
                                        // clock's current millisecond value stands in for it.
                                        val timestamp = date?.time ?: logcat_reader.config.dateProvider.currentTimeMillis()

                                        // Each logcat line is captured at once as its own
                                        // one-event list, not batched.
                                        listOf(RRPluginEvent("rrweb/console@1", map, timestamp)).capture(post_hog)
                                    }
                                }
                            } catch (ignored: Throwable) {
                            }
                        } while (s != null && logcat_reader.running)
                    }
                } catch (ignored: Throwable) {
                } finally {
                    // Destroying the process in finally ends the logcat child whether the loop
                    // stops normally, by the running flag, or through an exception.
                    process?.destroy()
                }
            }
            9 -> {
                val strategy = this.first as io.sentry.android.replay.screenshot.f_2
                val view_hierarchy = this.second as io.sentry.android.replay.viewhierarchy.f_2

                val atomic_bool = strategy.m as AtomicBoolean
                val sentry_client = strategy.b as z5_2
                val bitmap = strategy.j as Bitmap

                // Masking runs only while the strategy is still open and its bitmap has not been
                // recycled; otherwise the branch falls through to the debug log.
                if (!atomic_bool.get() && !bitmap.isRecycled) {
                    val list = ArrayList<Any?>()

                    val canvas = Canvas(bitmap)

                    // The provider's matrix is set on the canvas, so everything the lambda draws
                    // for each view node is transformed by it before it reaches the bitmap.
                    canvas.setMatrix((strategy.h as MatrixProvider).value as Matrix)

                    // The hierarchy is walked with a lambda that shares the canvas and the list,
                    // so all masks land on the same bitmap before it is handed over.
                    view_hierarchy.a(
                        DispatchLambda(strategy, list, canvas)
                    )

                    sentry_client.replayController

                    (strategy.a as ReplayIntegration).o0(bitmap)

                    (strategy.k as AtomicBoolean).set(true)
                    (strategy.l as AtomicBoolean).set(false)

                    // Returning here keeps the closed-strategy debug message from being logged
                    // after a successful pass.
                    return
                }

                sentry_client.logger.j(c5_2.DEBUG, "PixelCopyStrategy is closed, skipping masking")
            }
            10 -> {
                val cache_writer = this.first as io.sentry.cache.f_2
                val transaction = this.second as m6_2?
                val options = this.third as t3_2

                // Without a transaction, one is built from the options' holder with the "default"
                // name and "auto" origin. Either way, exactly one object is written under
                // "trace.json", replacing whatever the writer keeps under that name.
                if (transaction == null) {
                    val holder: DelegatingHolder = options.E0

                    val sentry_transaction =
                        m6_2(
                            holder.primary as v_2,
                            holder.secondary as p6_2,
                            "default",
                            null
                        )

                    sentry_transaction.Z = "auto"
                    cache_writer.d(sentry_transaction, "trace.json")
                } else {
                    cache_writer.d(transaction, "trace.json")
                }
            }
            11 -> {
                val error = this.first as Throwable?
                val holder = this.second as CameraCallbackHolder
                val results = this.third as List<*>

                // An error wins: when one is present, the results list is ignored, even if it is
                // non-empty.
                if (error != null) {
                    holder.callback.onError(error)
                } else {
                    holder.callback.onResult(results)
                }
            }
            12 -> {
                val cameras = this.first as ArrayList<*>
                val owner = this.second as g0_2
                val camera_id = this.third as String

                // Only the first camera whose id matches is used; if none matches, nothing
                // happens. An IllegalArgumentException from the lookup or from the state call is
                // swallowed.
                try {
                    (cameras.firstOrNull { (it as CameraInfo).id() == camera_id } as CameraInfo?)?.state()?.i(owner)
                } catch (ignored: IllegalArgumentException) {
                }
            }
            13 -> {
                val firestore_listener = this.first as FirestoreListener
                val value = this.second
                val firebase_firestore = this.third as FirebaseFirestoreException?

                if (!firestore_listener.muted) {
                    // Muting is checked when the runnable runs, not when it is queued, so events
                    // already queued before muting are dropped too.
                    firestore_listener.delegate.onEvent(value, firebase_firestore)
                }
            }
            14 -> {
                SessionManager.b(
                    this.first as SessionManager,
                    this.second as Context,
                    this.third as SessionPolicy
                )
            }
            15 -> {
                CameraXSession.j(
                    this.first as CameraXSession,
                    this.second as VideoCaptureListener,
                    this.third as livekit.org.webrtc.c_2
                )
            }
            16 -> {
                EglRenderer.f(
                    this.first as EglRenderer,
                    this.second as CountDownLatch,
                    this.third as EglRenderer.FrameListener
                )
            }
            17 -> {
                EglRenderer.b(
                    this.first as EglRenderer,
                    this.second as CountDownLatch,
                    this.third as EglRenderer.RenderListener
                )
            }
            18 -> {
                VideoFileRenderer.c(
                    this.first as VideoFileRenderer,
                    this.second as VideoFrame.I420Buffer,
                    this.third as VideoFrame
                )
            }
            19 -> {
                val connection_manager = this.first as ConnectionManager
                val connection_state = this.second as ConnectionState
                val update_request = this.third as UpdateRequest

                // Ids advance in steps of two. For example, with next at 4, the state gets id 4
                // and the counter becomes 6, so ids handed out this way keep the parity of the
                // starting value.
                val sequence_counter = connection_manager.sequenceCounter
                val next_id = sequence_counter.next
                sequence_counter.next = next_id + 2
                // The id is set on the state before the event is built, so both carry the same
                // number.
                connection_state.id = next_id

                val connection_event =
                    ConnectionEvent(
                        update_request,
                        next_id,
                        connection_manager.store.sequenceSource().nextSequence(),
                        ConnectionKind.LISTEN
                    )

                connection_state.event = connection_event

                val connection_stats = connection_manager.stats
                connection_stats.add(connection_event)

                val event_id = connection_event.id
                // highestId and highestSequence only ever move upward; an event below the current
                // maximum leaves them unchanged.
                if (event_id > connection_stats.highestId) {
                    connection_stats.highestId = event_id
                }

                val event_sequence = connection_event.sequence
                if (event_sequence > connection_stats.highestSequence) {
                    connection_stats.highestSequence = event_sequence
                }

                // The count goes up once for each registered event, and the stats are saved only
                // after every field has been updated.
                connection_stats.count++
                connection_stats.save()
            }
            20 -> {
                val reporter = this.first as PerformanceReporter
                val gauge_metric = this.second as GaugeMetric
                val callback = this.third as ReportCallback

                // A fresh PerfMetric builder is made for each report and carries only the gauge
                // metric.
                val performance_metric = PerfMetric.newBuilder()
                performance_metric.d()

                (performance_metric.b as PerfMetric).setGaugeMetric(gauge_metric)

                reporter.report(
                    performance_metric,
                    callback
                )
            }
            21 -> {
                val reporter = this.first as PerformanceReporter
                val trace_metric = this.second as TraceMetric
                val callback = this.third as ReportCallback

                // Same steps as kind 20, but the builder carries a trace metric instead.
                val performance_metric_ = PerfMetric.newBuilder()
                performance_metric_.d()

                (performance_metric_.b as PerfMetric).setTraceMetric(trace_metric)

                reporter.report(
                    performance_metric_,
                    callback
                )
            }
            22 -> {
                val reporter = this.first as PerformanceReporter
                val network_request_metric = this.second as NetworkRequestMetric
                val callback = this.third as ReportCallback

                // Same steps again, carrying a network request metric.
                val performance_metric__ = PerfMetric.newBuilder()
                performance_metric__.d()

                (performance_metric__.b as PerfMetric).setNetworkRequestMetric(network_request_metric)

                reporter.report(
                    performance_metric__,
                    callback
                )
            }
            23 -> {
                val controller = this.first as CrashlyticsController
                val exception = this.second as Throwable
                val map = Collections.EMPTY_MAP as Map<String, String>

                val core = controller.core
                val thread = Thread.currentThread()
                val current_time_millis = System.currentTimeMillis()
                val account_repository = core.accountRepository

                // If the account repository exists and is busy, the event is dropped without any
                // log line.
                if (account_repository == null || !account_repository.busy.get()) {
                    // Integer division turns milliseconds into whole seconds; for example, 12_345
                    // ms becomes 12.
                    val timestamp_seconds = current_time_millis / 1000

                    val session_id = core.currentSessionId()
                    // With no open session there is nowhere to persist the event, so it is logged
                    // and discarded.
                    if (session_id == null) {
                        i0_2.r(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null
                        )
                    } else {
                        val event_metadata = EventMetadata(session_id, timestamp_seconds, map)
                        val log_file_manager = core.logFileManager
                        val str = "Persisting non-fatal event for session $session_id"

                        // Level 2 is Log.VERBOSE, so this message appears only when verbose
                        // logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", str, null)
                        }

                        // The event is stored under the "error" type with the current thread, and
                        // the final false flag is passed through unchanged.
                        log_file_manager.persistEvent(exception, thread, "error", event_metadata, false)
                    }
                }
            }
            24 -> {
                val call_ref = this.first as CameraRef
                val dispatcher = this.second as CallbackDispatcher
                val response = this.third as Response

                val okhttp_call = call_ref.call as OkHttpCall
                // Cancellation is checked at delivery time, so a call canceled after its response
                // arrived reports an IOException("Canceled") instead of the response.
                if (okhttp_call.state.isCanceled()) {
                    dispatcher.onFailure(okhttp_call, IOException("Canceled"))
                } else {
                    dispatcher.onResponse(okhttp_call, response)
                }
            }
            25 -> {
                val call_ref_1 = this.first as CameraRef
                val dispatcher_1 = this.second as CallbackDispatcher
                // The failure may be null and is forwarded unchanged.
                val failure = this.third as Throwable?

                dispatcher_1.onFailure(call_ref_1.call as OkHttpCall, failure)
            }
            26 -> {
                val emoji_loader = this.first as EmojiLoader
                val app_helper = this.second as AppHelpers
                val thread_pool_executor = this.third as ThreadPoolExecutor

                try {
                    // A missing font provider throws inside the try, so it follows the same
                    // failure path as any other error.
                    val font_request = FontProvider.create(emoji_loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")

                    val compat_state = font_request.loader as EmojiCompatState

                    // The executor is set under the state's lock before loading starts, so the
                    // load can pick it up.
                    synchronized(compat_state.lock) {
                        compat_state.executor = thread_pool_executor
                    }

                    (font_request.loader as FontRequestWorker).load(
                        LoadCallback(app_helper, thread_pool_executor)
                    )
                } catch (throwable: Throwable) {
                    // On any failure, the helper is told first and then the pool is shut down;
                    // queued tasks still finish, but new ones are rejected.
                    app_helper.onFailure(throwable)
                    thread_pool_executor.shutdown()
                }
            }
            27 -> {
                val camera_session = this.first as CameraSession
                val shortcut_source = this.second as ShortcutSource
                val builder = this.third as SessionKey

                val task_state = camera_session.taskState
                val keys = shortcut_source.keys()
                val request_builder = task_state.requestBuilder
                val camera_context = task_state.context

                // The key list is always replaced by a copy, even when it is empty.
                request_builder.keys = ShortcutCollections.copyOf(keys)

                // With no keys, firstKey and selectedKey keep whatever values they held before.
                if (!keys.isEmpty()) {
                    request_builder.firstKey = keys.get(0) as SessionKey
                    request_builder.selectedKey = builder
                }

                // The current key is resolved only when none is set yet, so an existing choice
                // survives later runs of this branch.
                if (request_builder.currentKey as SessionKey? == null) {
                    request_builder.currentKey = CameraRequestBuilder.resolve(
                        camera_context,
                        request_builder.keys as ShortcutCollections,
                        request_builder.firstKey as SessionKey?,
                        request_builder.preset as CameraPreset
                    )
                }

                // The builder is refreshed from an engine snapshot taken after all key changes are
                // made.
                request_builder.update((camera_context as CameraEngine).snapshot())
            }
            28 -> {
                val deferred_runner = this.first as DeferredRunner
                val deferred_task = this.second as Runnable
                val reverse_deferred_task = this.third as Runnable

                // Readiness is read once, so exactly one of the two runnables runs, on this
                // thread.
                if (deferred_runner.isReady) {
                    deferred_task.run()
                } else {
                    reverse_deferred_task.run()
                }
            }
            else -> {
                val dispatcher = this.first as io.sentry.util.network.d_2
                val request_result = this.second as NetworkRequestResult

                // Catches every kind not handled above; the third argument must be a map entry, or
                // the cast throws.
                dispatcher.s(request_result, this.third as Map.Entry<*, *>)
            }
        }
    }
}
