package app.assistant.flow
import io.sentry.q
import timber.log.k
import timber.log.a

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.account.AccountViewModel
import app.selvoro.SelvoRoSessionCoordinator
import app.monitoring.SentryUserCallback
import app.shortcuts.ShortcutsUseCase
import ally.ui.OnboardingViewModel
import app.userdata.UserDataRepo
import app.util4.ErrorResult
import app.util4.ResultModel
import app.util4.Success
import com.cysarex.assistant.chat.SelvoRoException
import com.cysarex.assistant.settings.shortcuts.CreateUpdateShortcutRequest
import com.cysarex.assistant.settings.shortcuts.DeleteShortcutResponse
import com.cysarex.assistant.settings.shortcuts.ShortcutResultModel
import com.cysarex.assistant.tools.firebase.NoDataFoundException
import com.revenuecat.purchases.Purchases
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.NO_VALUE
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import t2.h
import t2.e
import t2.f
import t2.q
import t2.k
import dl.O0
import dl.q
import d1.h

/**
 * The library bodies of the merged class SuspendTaskRunner that can't be built, kept as they were:
 * Compose's infinite-transition loop, pointer-gesture and drag tracking, SessionMutex, text
 * classifier and selection adjustment, scroll capture and seekable-transition animation; Room's
 * transaction context and invalidation-tracker table observer; LiveKit's feature relay; Firebase
 * Sessions' settings fetch (Firebase is not served); and two lambdas of unidentified libraries.
 * Each inlines private or internal members (or R8-merged lambda classes) that no public call
 * reaches; the served libraries run their own copies. The app's bodies and the library bodies
 * that build stand in SuspendTaskRunner.kt.
 */
class SuspendTaskRunner {

    suspend fun CoroutineScope.relayUntilComplete(
        source: StateFlow<Any?>,
        session: mn.o0_2,
        collector: FlowCollector<Any?>,
    ) {
        launch(block = ak.v_2(session, null, 2) as suspend CoroutineScope.() -> Unit)
        source.collect(ForwardingCollector(collector, 0))
        // Once collection returns, cancel the surrounding job so the coroutine launched above does
        // not keep running.
        currentCoroutineContext().cancel()
    }

    suspend fun runExclusive(mutex: Mutex, task: a7.b_2) {
        mutex.withLock {
            // coroutineScope waits for every child, so the lock stays held until work launched by
            // the task has also finished.
            coroutineScope(ak.w_2(task, null, 4) as suspend CoroutineScope.() -> Any?)
        }
    }

    suspend fun CoroutineScope.runInfiniteTransition(
        toolingOverride: MutableState<Any?>,
        transition: g1.h0_2,
    ): Nothing {
        // Shared with the frame callback, which updates it on every frame.
        val durationScale = Ref.FloatRef()
        durationScale.element = 1f
        // The loop never exits; the function ends only through cancellation.
        while (true) {
            withInfiniteAnimationFrameNanos(cj.h_2(toolingOverride, transition, durationScale, this))
            if (durationScale.element == 0f) {
                // Animations are disabled: wait until the duration scale becomes positive again.
                snapshotFlow(a5.e_2(this, 17)).first { it > 0f }
            }
        }
    }

    suspend fun i4.q0.observePointerGestures(
        onEvent: (Any?) -> Unit,
        state: h2.c_2,
        handler: h2.h0_2,
    ): Nothing {
        coroutineScope(androidx.lifecycle.m0_2(this, onEvent, state, handler, null, 7) as suspend CoroutineScope.() -> Nothing)
    }

    suspend fun trackPointerDrag(
        node: h2.l1_2,
        dragState: i2.y_2,
        pointerScope: b4.x_2,
        callbacks: c2.d_2,
    ) {
        val interactionSource: o1.k = node.K0
        val onUpdate = h2.e1_2(node, 11)
        m1.p3_2.e(
            pointerScope,
            i2.a0_2(interactionSource, dragState, null),
            a7.e_2(callbacks, dragState, onUpdate, 8),
        )
    }

    suspend fun CoroutineScope.runSessionCancellingPrevious(
        sessionInitializer: (CoroutineScope) -> Any?,
        currentSession: AtomicReference<h3.t_2?>,
        session: suspend (Any?) -> Any?,
    ): Any? {
        // The session is tied to the calling job, which is how a later caller cancels it.
        val newSession = h3.t_2(coroutineContext.job, sessionInitializer(this))
        // Publish the new session before cancelling the old one, so a later caller cancels this
        // session and not the stale one.
        val previous = currentSession.getAndSet(newSession)
        if (previous != null) {
            val previousJob = previous.a
            previousJob.cancel()
            // Wait for the previous session to end before this body starts.
            previousJob.join()
        }
        try {
            return session(newSession.b)
        } finally {
            // Clear the slot only if it still holds this session; a newer session that replaced it
            // stays.
            currentSession.compareAndSet(newSession, null)
        }
    }

    suspend fun CoroutineScope.runInTransaction(
        database: ha.u_2,
        continuation: CancellableContinuation<Any?>,
        transactionBlock: suspend CoroutineScope.() -> Any?,
    ) {
        // Reuse the caller's dispatcher; a context without one throws here.
        val dispatcher = coroutineContext[ContinuationInterceptor]!!
        val transactionContext = dispatcher + ha.a0_2(dispatcher)
        val context = transactionContext + database.h.asContextElement(transactionContext)
        val result = withContext(context, transactionBlock)
        // The result goes to the waiting continuation instead of being returned.
        continuation.resume(result)
    }

    suspend fun FlowCollector<Set<String>>.observeTables(
        tracker: ha.n0_2,
        tableIds: IntArray,
        tableNames: Array<String>,
    ): Nothing {
        val tableStates = tracker.h
        // Count one more observer per table; a table seen for the first time needs its triggers synced.
        val addLock = tableStates.a
        addLock.lock()
        val needsSync: Boolean
        try {
            var added = false
            for (tableId in tableIds) {
                // The test sees the count from before this observer is added, so zero means this
                // is the first observer of that table.
                if (tableStates.b[tableId]++ == 0L) {
                    tableStates.d = true
                    added = true
                }
            }
            needsSync = added || tableStates.d || tableStates.f
        } finally {
            addLock.unlock()
        }
        // The sync runs after the lock is released, so other observers can register meanwhile.
        if (needsSync) {
            val context = d0.c_2.w(tracker.a, false)
            withContext(context, ak.v_2(tracker, null, 17) as suspend CoroutineScope.() -> Unit)
        }
        try {
            val lastInvalidated = Ref.ObjectRef<Any?>()
            tracker.i.f(ha.g0_2(lastInvalidated, this, tableNames, tableIds, 0))
        } finally {
            val removeLock = tableStates.a
            removeLock.lock()
            try {
                for (tableId in tableIds) {
                    // Undo this collector's counts even when collection is cancelled; a count
                    // falling from one to zero sets the same flag as a first add.
                    if (tableStates.b[tableId]-- == 1L) {
                        tableStates.d = true
                    }
                }
            } finally {
                removeLock.unlock()
            }
        }
    }

    suspend fun withTextClassifier(
        owner: l2.t_2,
        block: suspend (TextClassifier?) -> Any?,
    ): Any? {
        // The lock stops concurrent callers from creating two classifiers; a cached one is reused
        // until it is destroyed.
        val classifier = owner.e.withLock {
            val current = owner.f
            if (current != null && !current.isDestroyed) {
                current
            } else {
                // Creation is bounded to 300 ms; on timeout the block receives a null classifier.
                withTimeoutOrNull(300L, al.f_2(owner, null, 5) as suspend CoroutineScope.() -> TextClassifier?)
            }
        }
        // The block gets 200 ms; a timeout returns null, the same as a block that returns null.
        return withTimeoutOrNull(200L) {
            block(classifier)
        }
    }

    suspend fun adjustSelection(
        manager: l2.c1_2,
        text: Ref.ObjectRef<CharSequence>,
        selection: Ref.ObjectRef<s4.n0_2>,
        selectableId: Ref.LongRef,
    ) {
        val registrar = manager.a
        val classifierHelper = manager.w
        val suggested = if (classifierHelper == null) null else classifierHelper.d(text.element, selection.element)
        if (suggested != null) {
            val range = suggested.a
            // An unchanged suggestion leaves the selection as it is.
            if (suggested != selection.element) {
                val selectable = registrar.c.e(selectableId.element) as l2.p_2?
                if (selectable != null && selectable.d() === text.element) {
                    val layoutResult = selectable.c.invoke() as s4.l0_2?
                    if (layoutResult != null) {
                        // The packed range keeps the start offset in the high 32 bits and the end in the low ones.
                        val start = (range shr 32).toInt()
                        val startAnchor = l2.y_2(l2.e1_2.v(layoutResult, start), start, selectableId.element)
                        val end = (range and 0xffffffffL).toInt()
                        val endAnchor = l2.y_2(l2.e1_2.v(layoutResult, end), end, selectableId.element)
                        val newSelection = l2.z_2(startAnchor, endAnchor, false)
                        val subselections = d1.d0_2()
                        subselections.h(newSelection, selectableId.element)
                        registrar.k.value = subselections
                        manager.d.invoke(newSelection)
                        manager.t = null
                    }
                }
            }
        }
    }

    suspend fun collectFeatures(
        source: on.h_2,
        target: mn.y_2,
        latest: Ref.ObjectRef<Any?>,
        handler: mn.c_2,
    ): Nothing {
        se.b_2.f0(source::features).collect(f1.z_2(target, latest, handler, 2))
    }

    suspend fun captureScroll(callback: o4.d_2, session: ScrollCaptureSession, rect: Rect, consumer: Consumer<Rect>) {
        val requestedRect = f5.k(rect.left, rect.top, rect.right, rect.bottom)
        val capturedRect = o4.d_2.a(callback, session, requestedRect)
        consumer.accept(o3.a0_2.x(capturedRect))
    }

    suspend fun CoroutineScope.animateToTarget(
        seekableState: g1.z0_2,
        target: Any?,
        transition: g1.u1_2,
    ) {
        val currentState = seekableState.c
        val fraction = seekableState.Y
        if (currentState.value != target) {
            val activeTransition = seekableState.e
            if (activeTransition != null) {
                g1.o0_2.a(seekableState.x0, g1.t0_2(activeTransition, seekableState, target, null))
            }
        } else {
            // The duration is held in nanoseconds: 300_000_000 becomes 300 ms.
            val durationMillis = (transition.l.value as Number).toLong() / 1000000
            val start = fraction.h()
            animate(
                start,
                0f,
                0f,
                tween((fraction.h() * durationMillis).toInt()),
                a7.f_2(this, seekableState, target, 22),
            )
        }
    }

    suspend fun fetchJson(
        fetcher: zh.d_2,
        headers: Map<String, String>,
        onSuccess: suspend (JSONObject) -> Unit,
        onFailure: suspend (String) -> Unit,
    ) {
        var connection: HttpsURLConnection? = null
        try {
            val conn = zh.d_2.a(fetcher).openConnection() as HttpsURLConnection
            connection = conn
            conn.requestMethod = "GET"
            conn.setRequestProperty("Accept", "application/json")
            // Caller headers are applied after Accept, so they can replace it.
            headers.forEach { (key, value) -> conn.setRequestProperty(key, value) }

            val responseCode = conn.responseCode
            // Only 200 counts as success; any other code, 2xx included, goes to onFailure.
            when (responseCode) {
                200 -> {
                    val inputStream = conn.inputStream
                    val reader = BufferedReader(InputStreamReader(inputStream))
                    val sb = StringBuilder()
                    try {
                        while (true) {
                            val line = reader.readLine() ?: break
                            sb.append(line)
                        }
                    } finally {
                        reader.close()
                        inputStream.close()
                    }

                    val response = JSONObject(sb.toString())
                    onSuccess(response)
                }
                else -> {
                    onFailure("Bad response code: $responseCode")
                }
            }
        } catch (e: Exception) {
            // Failures from parsing and from onSuccess itself also land here, so onFailure can
            // follow a call to onSuccess.
            onFailure(e.message ?: e.toString())
        } finally {
            connection?.disconnect()
        }
    }

}
