package androidx.lifecycle
import qr.setValue
import qr.a
import nr.v
import nr.r
import nr.q
import on.d
import on.b
import timber.log.a

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.view.View

import ally.AllyManagementUseCase

import api.ApiClient

import audio.PlaybackCallback

import capture.CaptureViewModel
import capture.ProcessFailure
import capture.ProcessResult

import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.db.user_db.UserBioModel
import com.cysarex.assistant.db.user_db.UserDataUiModel
import com.cysarex.assistant.user.UpdateUserResponse
import com.cysarex.assistant.user.UserDataRequestModel

import g1.b2_2
import g1.u1_2
import g1.z

import gs.e9_2
import gs.jb_2

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException

import kotlin.KotlinNothingValueException
import kotlin.NoWhenBranchMatchedException

import app.background.f1_2
import app.background.h2_2
import app.background.k3_2

import modes.CaptureMode
import modes.CaptureModeState

import nr.g1_2

import results.ApiError
import results.ApiFailure
import results.ApiResult

import solos.ConnectCallbacks
import app.solos.ConnectResult
import solos.DeviceConnected
import solos.DeviceDisconnected
import solos.DeviceState
import solos.SolosRepo
import solos.SolosViewModel

import t2.q1_2
import t2.s1_2
import t2.t1_2

import timber.log.Timber

import userdata.UserDataMapper

import x1.i1_2
import t2.M
import t2.i
import t2.g
import t2.h
import t2.e
import t2.f
import t2.S
import t2.q
import t2.s
import t2.k
import t2.m
import t2.l
import t2.r
import t2.z
import t2.getValue
import t2.setValue
import b3.j
import wr.e
import wr.g
import t2.a
import t2.u
import s4.f
import t2.t
import x4.b

/*
 * The library bodies of the merged class m0_2 (m0_2.kt builds the app's cases 2, 3, 4, 8, 10, 14, 15
 * and 19). Left out: case 0 inlines lifecycle-runtime's repeatOnLifecycle internals, 1 Coil's internal
 * interceptor chain, 5 SeekableTransitionState's private seek machinery, 7, 17 and 18 Compose
 * foundation's text-input internals, 9 its drag-gesture internals, 13 the runtime Recomposer's private
 * state, 16 navigation-compose's predictive back handling, 6, 11 and 12 LiveKit's Room and RTCEngine
 * internals; no public call reaches them and those libraries run their own copies.
 */
/**
 * Runs one of twenty two-argument coroutine bodies, chosen by caseIndex (0 to 19). The tempC to
 * tempG slots hold what each body captured and, between suspensions, the locals it must keep.
 * Which slot holds what depends on caseIndex and, within one body, on label.
 */
class m0_2 : lo.i_2, uo.m_2 {

    constructor(
        lifecycle: x_2,
        scope: nr.c0_2,
        block: a7.b_2,
        completion: jo.c_2
    ) : super(2, completion) {
        this.caseIndex = 0
        this.tempE = lifecycle
        this.tempF = scope
        this.tempG = block
    }

    constructor(
        pointerScope: b4.x_2,
        onDrag: uo.n_2,
        callback: uo.j_2,
        gestureState: h2_2,
        completion: jo.c_2
    ) : super(2, completion) {
        this.caseIndex = 9
        this.tempD = pointerScope
        this.tempE = onDrag
        this.tempF = callback
        this.tempG = gestureState
    }

    constructor(
        room: io.livekit.android.room.c_2,
        reason: dn.a_2,
        completion: jo.c_2
    ) : super(2, completion) {
        this.caseIndex = 6
        this.tempF = room
        this.tempG = reason
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: jo.c_2,
        index: Int
    ) : super(2, completion) {
        this.caseIndex = index
        this.tempC = first
        this.tempD = second
        this.tempE = third
        this.tempF = fourth
        this.tempG = fifth
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: jo.c_2,
        index: Int
    ) : super(2, completion) {
        this.caseIndex = index
        this.tempD = first
        this.tempE = second
        this.tempF = third
        this.tempG = fourth
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: jo.c_2,
        index: Int
    ) : super(2, completion) {
        this.caseIndex = index
        this.tempE = first
        this.tempF = second
        this.tempG = third
    }

    constructor(
        engine: mn.y_2,
        trackName: String,
        trackRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
        options: on.i0_2,
        builder: jb_2,
        completion: jo.c_2
    ) : super(2, completion) {
        this.caseIndex = 12
        this.tempD = engine
        this.tempE = trackName
        this.tempC = trackRef
        this.tempF = options
        this.tempG = builder
    }

    /**
     * Builds a fresh instance for each invocation and copies the captured slots into it. Cases 3,
     * 7, 9 and 16 take the invoke argument in tempC, and case 13 takes it in tempD. Case 12 keeps
     * its own tempC because that slot carries trackRef. Any index not listed is rebuilt with
     * caseIndex 19.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): jo.c_2 {
        val completion = completion as jo.c_2
        return when (caseIndex) {
            0 -> m0_2(tempE as x_2, tempF as nr.c0_2, tempG as a7.b_2, completion)
            5 -> m0_2(tempE, tempF, tempG, completion, 5)
            6 -> m0_2(tempF as io.livekit.android.room.c_2, tempG as dn.a_2, completion)
            7 -> {
                val lambda = m0_2(tempD, tempE, tempF, tempG, completion, 7)
                lambda.tempC = value
                lambda
            }
            9 -> {
                val lambda = m0_2(tempD as b4.x_2, tempE as uo.n_2, tempF as uo.j_2, tempG as h2_2, completion)
                lambda.tempC = value
                lambda
            }
            12 -> m0_2(
                tempD as mn.y_2,
                tempE as String,
                tempC as kotlin.jvm.internal.Ref.ObjectRef<Any?>,
                tempF as on.i0_2,
                tempG as jb_2,
                completion
            )
            13 -> {
                val lambda = m0_2(tempE, tempF, tempG, completion, 13)
                lambda.tempD = value
                lambda
            }
            16 -> {
                val lambda = m0_2(tempD, tempE, tempF, tempG, completion, 16)
                lambda.tempC = value
                lambda
            }
            3 -> {
                val lambda = m0_2(tempD, tempE, tempF, tempG, completion, 3)
                lambda.tempC = value
                lambda
            }
            1, 2, 4, 8, 10, 11, 14, 15, 17, 18 -> m0_2(tempC, tempD, tempE, tempF, tempG, completion, caseIndex)
            else -> m0_2(tempE, tempF, tempG, completion, 19)
        }
    }

    /**
     * Case 7's body never returns normally: it either throws or stays suspended inside node.a. Its
     * return value is dropped and COROUTINE_SUSPENDED is reported instead. Every other case
     * returns what the first step of invokeSuspend returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (caseIndex == 7) {
            (create(p1, p2 as jo.c_2) as m0_2).invokeSuspend(fo.a0_2.a)
            return ko.a_2.COROUTINE_SUSPENDED
        }
        return (create(p1, p2 as jo.c_2) as m0_2).invokeSuspend(fo.a0_2.a)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.fold({ it }, { j7.e_2.l(it) }))

    @JvmName("invokeSuspendRaw")
    private fun invokeSuspend(result: Any?): Any? = when (caseIndex) {
        0 -> repeatWhileStarted(result)
        1 -> proceedRequest(result)
        5 -> seekToTarget(result)
        6 -> closeRoom(result)
        7 -> startInputSession(result)
        9 -> detectPointerInput(result)
        11 -> requestAddTrack(result)
        12 -> publishTrack(result)
        13 -> runRecomposer(result)
        16 -> toggleCarouselItem(result)
        17 -> bindLayoutFlow(result)
        18 -> updateCaretPosition(result)
    }

    /**
     * Resume point of whichever body runs. It is 0 on the first call. Each body sets it just
     * before a call that may suspend, so the next invokeSuspend continues after that call.
     */
    var label: Int = 0

    private fun repeatWhileStarted(result: Any?): Any? {
        val lifecycle = tempE as x_2
        val suspended = ko.a_2.COROUTINE_SUSPENDED
        val launchedJob: kotlin.jvm.internal.Ref.ObjectRef<Any?>
        val observer: kotlin.jvm.internal.Ref.ObjectRef<Any?>
        when (label) {
            0 -> {
                j7.e_2.A(result)
                // A destroyed lifecycle never reaches ON_START again, so the body ends at once
                // without registering anything.
                if (lifecycle.d == o.DESTROYED) {
                    return fo.a0_2.a
                }
                // The holders for the launched job and the observer exist before anything can
                // fail, and are saved in tempC and tempD. This lets stopRepeating reach both after
                // a suspension or an exception.
                launchedJob = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                observer = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                try {
                    val scope = tempF as nr.c0_2
                    val block = tempG as a7.b_2
                    tempC = launchedJob
                    tempD = observer
                    label = 1
                    val continuation = nr.m_2(1, oe.a_2.A(this))
                    continuation.r()
                    val startEvent = n_2.ON_START
                    val stopEvent = n_2.ON_STOP
                    val mutex = wr.d_2.a()
                    val lifecycleObserver = l0_2(startEvent, launchedJob, scope, stopEvent, continuation, mutex, block)
                    observer.element = lifecycleObserver
                    lifecycle.a(lifecycleObserver)
                    // Suspends until the continuation handed to the observer is resumed; the
                    // observer stays attached for that whole time.
                    if (continuation.q() == suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // Any failure during setup or on resume cancels the job and detaches the
                    // observer before it is rethrown.
                    stopRepeating(lifecycle, launchedJob, observer)
                    throw e
                }
            }

            1 -> {
                observer = tempD as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                launchedJob = tempC as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                try {
                    j7.e_2.A(result)
                } catch (e: Throwable) {
                    stopRepeating(lifecycle, launchedJob, observer)
                    throw e
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Cleanup also runs on normal completion, so the observer never outlives this call.
        stopRepeating(lifecycle, launchedJob, observer)
        return fo.a0_2.a
    }

    /** Cancels the job launched while started and detaches the lifecycle observer. */
    private fun stopRepeating(
        lifecycle: x_2,
        launchedJob: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
        observer: kotlin.jvm.internal.Ref.ObjectRef<Any?>
    ) {
        // Either holder may still be empty if the failure came before its value was set, so each
        // is acted on only when non-null.
        val job = launchedJob.element as g1_2?
        if (job != null) {
            job.cancel(null)
        }
        val lifecycleObserver = observer.element as t_2?
        if (lifecycleObserver != null) {
            lifecycle.f(lifecycleObserver)
        }
    }

    private fun proceedRequest(result: Any?): Any? {
        when (label) {
            0 -> {
                j7.e_2.A(result)
                val request = tempC as qb.g_2
                val interceptors = (tempD as cb.s_2).c.a
                val size = tempE as rb.h_2
                val eventListener = tempF as cb.f_2
                val isPlaceholderCached = (tempG as cb.k?) != null
                // The chain starts at interceptor index 0, with the same request passed as both
                // request arguments. The last flag is true only when tempG is non-null.
                val chain = d0.t0_2(request, interceptors, 0, request, size, eventListener, isPlaceholderCached)
                label = 1
                // The chain's result is returned as is. If it suspends, the value arrives at label
                // 1 and is returned unchanged.
                return chain.h(this)
            }

            1 -> {
                j7.e_2.A(result)
                return result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun seekToTarget(result: Any?): Any? {
        val transition = tempG as u1_2
        val seekState = tempE as g1.z0_2
        val targetState = tempF
        val suspended = ko.a_2.COROUTINE_SUSPENDED
        // 0: compare with the state read under the lock, 1: wait for the snap, 2: prepare the animation,
        // 3: settle on the target state
        var stage = 0
        var lockedCurrent: Any? = null
        when (label) {
            0 -> {
                j7.e_2.A(result)
                val previous = seekState.b.getValue()
                // When the target differs from the value in seekState.b, the progress is reset to
                // 0 and the previous value is passed to S0 before b takes the target.
                if (targetState != previous) {
                    g1.z0_2.X0(seekState)
                    seekState.g1(0.0f)
                    transition.p(targetState)
                    transition.n(0L)
                    seekState.S0(previous)
                    seekState.b.setValue(targetState)
                }
                val mutex = seekState.w0
                tempC = mutex
                tempD = seekState
                label = 1
                // seekState.d is read only while seekState.w0 is held. The lock is released in
                // finally even if the read throws.
                if (mutex.g(this) == suspended) {
                    return suspended
                }
                lockedCurrent = try {
                    seekState.d
                } finally {
                    mutex.e(null)
                }
            }

            1 -> {
                val lockedState = tempD as g1.z0_2
                val mutex = tempC as wr.c_2
                j7.e_2.A(result)
                lockedCurrent = try {
                    lockedState.d
                } finally {
                    mutex.e(null)
                }
            }

            // Labels 2, 3 and 4 resume after the awaits of stages 0, 1 and 2 and go on with the
            // next stage. Label 5 resumes after the final settle.
            2 -> {
                j7.e_2.A(result)
                stage = 1
            }

            3 -> {
                j7.e_2.A(result)
                stage = 2
            }

            4 -> {
                j7.e_2.A(result)
                stage = 3
            }

            5 -> {
                j7.e_2.A(result)
                seekState.g1(0.0f)
                return fo.a0_2.a
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (stage == 0) {
            // A target equal to the locked current state skips the wait and goes straight to
            // preparing the animation.
            if (targetState == lockedCurrent) {
                stage = 2
            } else {
                tempC = null
                tempD = null
                label = 2
                // When y0 is Long.MIN_VALUE, the wait goes through t2.s_2.r(context) with B0
                // instead of b1.
                val awaited = if (seekState.y0 == Long.MIN_VALUE) {
                    t2.s_2.r(context).a(this, seekState.B0)
                } else {
                    seekState.b1(this)
                }
                if (awaited == suspended) {
                    return suspended
                }
                stage = 1
            }
        }
        if (stage == 1) {
            label = 3
            if (g1.z0_2.a1(seekState, this) == suspended) {
                return suspended
            }
            stage = 2
        }
        if (stage == 2) {
            val currentState = seekState.c
            val fraction = seekState.Y
            // Already at the target: nothing further runs, including S0, Z0 and the final reset to
            // 0.
            if (currentState.getValue() == targetState) {
                return fo.a0_2.a
            }
            if (fraction.h() < 1.0f) {
                var animation = seekState.A0
                // The animation is rebuilt only when there is none yet or the existing one still
                // has a spec in b. One without a spec is reused untouched.
                if (animation == null || animation.b != null) {
                    val spec: b2_2? = if (animation != null) animation.b else null
                    var velocity = g1.z0_2.E0
                    if (animation != null && spec != null) {
                        val initialVelocity = animation.f
                        velocity = spec.z(
                            animation.a,
                            animation.e,
                            g1.z0_2.F0,
                            if (initialVelocity == null) velocity else initialVelocity
                        ) as g1.l_2
                    } else if (animation != null && animation.a != 0L) {
                        val duration = animation.g
                        // Durations are in nanoseconds, and Long.MIN_VALUE in g falls back to
                        // seekState.f. Example: 300_000_000 gives 0.3 s and a velocity of about
                        // 3.33 per second.
                        val seconds = (if (duration == Long.MIN_VALUE) seekState.f else duration) / 1E09F
                        // A zero or negative duration keeps the default velocity E0 rather than
                        // dividing by zero.
                        if (!(seconds <= 0.0f)) {
                            velocity = g1.l_2(1.0f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = g1.s0_2()
                    }
                    val startValue = animation.e
                    animation.b = null
                    animation.c = false
                    animation.d = fraction.h()
                    startValue.e(0, fraction.h())
                    animation.g = seekState.f
                    val totalDuration = animation.g
                    animation.a = 0L
                    animation.f = velocity
                    // h is the part of the duration still left after the current fraction.
                    // Example: fraction 0.25 of 400_000_000 leaves 300_000_000.
                    animation.h = wo.a_2.K((1.0 - fraction.h()) * totalDuration)
                    seekState.A0 = animation
                }
            }
            tempC = null
            tempD = null
            label = 4
            if (g1.z0_2.Y0(seekState, this) == suspended) {
                return suspended
            }
        }
        // Stage 3, reached from label 4, passes all three stage blocks and lands here.
        seekState.S0(targetState)
        label = 5
        if (g1.z0_2.Z0(seekState, this) == suspended) {
            return suspended
        }
        seekState.g1(0.0f)
        return fo.a0_2.a
    }

    private fun closeRoom(result: Any?): Any? {
        val suspended = ko.a_2.COROUTINE_SUSPENDED
        val room: io.livekit.android.room.c_2
        val lock: wr.a_2
        // Set once the room state is torn down and only its coroutine scope remains to be cancelled
        var cancelScope = false
        when (label) {
            0 -> {
                j7.e_2.A(result)
                room = tempF as io.livekit.android.room.c_2
                // room.D is held for the whole body. Every path below, normal or throwing,
                // releases it exactly once.
                val mutex = room.D
                lock = mutex
                val reason = tempG
                tempC = lock
                tempD = room
                tempE = reason
                label = 1
                if (mutex.g(this) == suspended) {
                    return suspended
                }
            }

            1 -> {
                room = tempD as io.livekit.android.room.c_2
                lock = tempC as wr.a_2
                j7.e_2.A(result)
            }

            2 -> {
                room = tempD as io.livekit.android.room.c_2
                lock = tempC as wr.a_2
                try {
                    j7.e_2.A(result)
                } catch (e: Throwable) {
                    lock.e(null)
                    throw e
                }
                // Resuming at label 2 means the teardown already ran, so only cancelling the scope
                // remains.
                cancelScope = true
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (!cancelScope) {
            try {
                val state = room.m()
                val disconnected = gn.d1_2.DISCONNECTED
                // A room already DISCONNECTED is left as it is: the lock is released and room.o is
                // not cancelled.
                if (state != disconnected) {
                    room.G.e()
                    room.t(disconnected)
                    io.livekit.android.room.c_2.g(room)
                    val signalClient = room.a
                    signalClient.e("Normal Closure")
                    val engine = room.x
                    engine.n()
                    engine.N.clear()
                    nr.e0_2.i(engine.c, null)
                    engine.a_3 = ""
                    val properties = mn.u0_2.w
                    engine.k.g(null, properties[5])
                    engine.g.g(null, properties[1])
                    engine.l.g(null, properties[6])
                    engine.f.g(null, properties[0])
                    engine.o_2.g(null, properties[9])
                    engine.p.g(mn.g_2.UNKNOWN, properties[10])
                    val eventBus = room.p
                    val event = dn.p_2()
                    // The event is sent with room.o, and its job is joined before room.o itself is
                    // cancelled at 786.
                    val job = eventBus.s(event, room.o)
                    tempC = lock
                    tempD = room
                    tempE = null
                    label = 2
                    if (job.join(this) == suspended) {
                        return suspended
                    }
                    cancelScope = true
                }
            } catch (e: Throwable) {
                lock.e(null)
                throw e
            }
            if (!cancelScope) {
                lock.e(null)
                return fo.a0_2.a
            }
        }
        try {
            nr.e0_2.i(room.o, null)
        } catch (e: Throwable) {
            lock.e(null)
            throw e
        }
        lock.e(null)
        return fo.a0_2.a
    }

    private fun startInputSession(result: Any?): Any? {
        val service = tempF as h2.c_2
        val node = tempD as i4.q0
        val suspended = ko.a_2.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                j7.e_2.A(result)
                throw KotlinNothingValueException()
            } catch (e: Throwable) {
                service.c = null
                throw e
            }
        }
        j7.e_2.A(result)
        val scope = tempC as nr.c0_2
        val view: View = node.a
        val inputMethodManager = h2.f0_2(view)
        val sessionView: View = node.a
        val request = tempG as h2.h0_2
        val handler = h2.b_2(request)
        val session = h2.n0_2(sessionView, handler, inputMethodManager)
        // The extra job is launched only when f2.e_2.a is true.
        if (f2.e_2.a) {
            nr.e0_2.A(scope, null, ak.w_2(service, inputMethodManager, null, 29), 3)
        }
        val onSessionStarted = tempE as uo.j_2?
        if (onSessionStarted != null) {
            onSessionStarted.invoke(session)
        }
        service.c = session
        try {
            label = 1
            // node.a never returns normally here; resuming at label 1 always ends in an exception.
            // service.c keeps the session until then and is cleared when it happens.
            node.a(session, this)
            return suspended
        } catch (e: Throwable) {
            service.c = null
            throw e
        }
    }

    private fun detectPointerInput(result: Any?): Any? {
        when (label) {
            0 -> {
                j7.e_2.A(result)
                val scope = tempC as nr.c0_2
                val pointerScope = tempD as b4.x_2
                val onDrag = tempE as lo.i_2
                val callback = tempF as uo.j_2
                val gestureState = tempG as h2_2
                val handler = k3_2(scope, onDrag as uo.n_2, callback, gestureState, null)
                label = 1
                if (m1.i_2.h(pointerScope, handler, this) == ko.a_2.COROUTINE_SUSPENDED) {
                    return ko.a_2.COROUTINE_SUSPENDED
                }
            }

            1 -> j7.e_2.A(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return fo.a0_2.a
    }

    private fun requestAddTrack(result: Any?): Any? {
        when (label) {
            0 -> {
                j7.e_2.A(result)
                val signalClient = (tempC as mn.y_2).y
                val trackId = (tempD as on.y_2).b.id()
                val info = tempE as on.j0_2
                val trackName = info.b
                // Only ordinals 0, 1 and 2 are mapped; any other value throws
                // NoWhenBranchMatchedException.
                val trackType = when (info.d.ordinal) {
                    0 -> e9_2.AUDIO
                    1 -> e9_2.VIDEO
                    2 -> e9_2.UNRECOGNIZED
                    else -> throw NoWhenBranchMatchedException()
                }
                val builder = tempG as jb_2
                label = 1
                return signalClient.d(trackId, trackName, trackType, null, builder, this)
            }

            1 -> {
                j7.e_2.A(result)
                return result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun publishTrack(result: Any?): Any? {
        when (label) {
            0 -> {
                j7.e_2.A(result)
                val engine = tempD as mn.y_2
                val trackName = tempE as String
                val trackRef = tempC as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val options = tempF as on.i0_2
                val builder = tempG as jb_2
                label = 1
                // The call's result is returned unchanged; if it suspends, label 1 returns the
                // resumed value.
                return mn.y_2.D(engine, trackName, trackRef, options, builder, this)
            }

            1 -> {
                j7.e_2.A(result)
                return result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun runRecomposer(result: Any?): Any {
        val suspended = ko.a_2.COROUTINE_SUSPENDED
        val job: g1_2
        val unregisterObserver: a0.h_2
        var failure: Throwable? = null
        when (label) {
            0 -> {
                j7.e_2.A(result)
                job = nr.e0_2.r((tempD as nr.c0_2).coroutineContext)
                val recomposer = tempE as t1_2
                // Under the recomposer's lock, a stored close cause is rethrown and a shut-down
                // recomposer is refused. Only one running job may be set at a time.
                synchronized(recomposer.c) {
                    val closeCause = recomposer.e
                    if (closeCause != null) {
                        throw closeCause
                    }
                    // compareTo <= 0 rejects ShuttingDown and every state ordered before it.
                    if ((recomposer.u.getValue() as q1_2).compareTo(q1_2.ShuttingDown) <= 0) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.d != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.d = job
                    recomposer.y()
                }
                val applyObserver = ak.i_2(tempE as t1_2, 24)
                f3.m_2.e(f3.m_2.a)
                synchronized(f3.m_2.c) {
                    // The apply observer is appended to f3.m_2.h while f3.m_2.c is held.
                    f3.m_2.h = go.p_2.K0(f3.m_2.h as Collection<*>, applyObserver)
                }
                unregisterObserver = a0.h_2(applyObserver, 9)
                val recomposerInfo = (tempE as t1_2).y
                // Add this recomposer's info to the set of running recomposers
                while (true) {
                    val runningRecomposers = t1_2.z
                    val current = runningRecomposers.getValue() as w2.b_2
                    var updated = current as z2.b_2
                    val endOfChain = a3.b_2.a
                    val links = updated.c
                    if (!links.containsKey(recomposerInfo)) {
                        // The first entry becomes both first and last, with both of its links at
                        // the end marker.
                        if (updated.isEmpty()) {
                            val newLinks = links.a(recomposerInfo, z2.a_2(endOfChain, endOfChain))
                            updated = z2.b_2(recomposerInfo, recomposerInfo, newLinks)
                        } else {
                            // Otherwise the new entry is linked after the current last element and
                            // becomes the new last.
                            val lastElement = updated.b
                            val lastLinks = links.get(lastElement)!! as z2.a_2
                            val newLinks = links.a(lastElement, z2.a_2(lastLinks.a, recomposerInfo))
                                .a(recomposerInfo, z2.a_2(lastElement, endOfChain))
                            updated = z2.b_2(updated.a, recomposerInfo, newLinks)
                        }
                    }
                    // Retries with a fresh read if another writer changed the set first. When the
                    // info is already present, updated is current and no swap is made.
                    if (current !== updated && !runningRecomposers.k(current, updated)) {
                        continue
                    }
                    // From here on, any failure is kept in failure, so the cleanup below runs
                    // before it is rethrown.
                    try {
                        val running = tempE as t1_2
                        val compositions = synchronized(running.c) {
                            running.D()
                        }
                        val size = compositions.size
                        for (i in 0 until size) {
                            (compositions[i] as t2.y_2).t()
                        }
                        val block = f1_2(tempF as s1_2, tempG as i4.v0_2, null, 17)
                        tempD = job
                        tempC = unregisterObserver
                        label = 1
                        if (nr.e0_2.j(block, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                    break
                }
            }

            1 -> {
                unregisterObserver = tempC as a0.h_2
                job = tempD as g1_2
                try {
                    j7.e_2.A(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        unregisterObserver.f()
        val recomposer = tempE as t1_2
        synchronized(recomposer.c) {
            // d is cleared only if it still holds this run's job.
            if (recomposer.d === job) {
                recomposer.d = null
            }
            recomposer.y()
        }
        t2.g_2.b((tempE as t1_2).y)
        // The failure is rethrown only after the observer is unregistered and t2.g_2.b has run.
        if (failure != null) {
            throw failure
        }
        return fo.a0_2.a
    }

    private fun toggleCarouselItem(result: Any?): Any {
        val progress = tempF as t2.b1_2
        val inPredictiveBack = tempG as t2.w0_2
        val navigator = tempD as v9.i_2
        val backStack = tempE as t2.w0_2
        val suspended = ko.a_2.COROUTINE_SUSPENDED
        val entry: u9.j_2?
        var cancelled = false
        when (label) {
            0 -> {
                j7.e_2.A(result)
                val backEvents = tempC as qr.f_2
                // This runs only with at least two entries, which also keeps size - 2 in range.
                // progress is reset, then navigator.g receives the entry from go.p_2.E0, then the
                // second-to-last entry.
                if ((backStack.getValue() as List<*>).size > 1) {
                    progress.i(0.0f)
                    entry = go.p_2.E0(backStack.getValue() as List<*>) as u9.j_2?
                    navigator.g(entry!!)
                    val entries = backStack.getValue() as List<*>
                    navigator.g(entries[entries.size - 2] as u9.j_2)
                } else {
                    entry = null
                }
                try {
                    val collector = f1.z_2(backStack, inPredictiveBack, progress)
                    tempC = entry
                    label = 1
                    // Back events are collected until the flow ends. A CancellationException ends
                    // collection without propagating.
                    if (backEvents.a(collector, this) == suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    cancelled = true
                }
            }

            1 -> {
                entry = tempC as u9.j_2?
                try {
                    j7.e_2.A(result)
                } catch (e: CancellationException) {
                    cancelled = true
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // On normal completion with more than one entry, the predictive-back flag is cleared and
        // navigator.e receives the saved entry with false.
        if (!cancelled) {
            try {
                if ((backStack.getValue() as List<*>).size > 1) {
                    inPredictiveBack.setValue(false)
                    navigator.e(entry!!, false)
                }
            } catch (e: CancellationException) {
                cancelled = true
            }
        }
        // On cancellation the flag is still cleared, but navigator.e is not called.
        if (cancelled && (backStack.getValue() as List<*>).size > 1) {
            inPredictiveBack.setValue(false)
        }
        return fo.a0_2.a
    }

    private fun bindLayoutFlow(result: Any?): Any {
        val handle = tempC as x1.a1_2
        val suspended = ko.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                j7.e_2.A(result)
                // x1.n_2.s(handle) runs on every exit from the collection, normal or throwing.
                try {
                    val state = tempD as t2.w0_2
                    val layoutFlow = t2.s_2.B(t1.x_2(state, 4))
                    val collector = ha.g0_2(handle, tempE as x4.y_2, tempF as l2.t1_2, tempG as x4.k, 3)
                    label = 1
                    if (layoutFlow.a(collector, this) == suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    x1.n_2.s(handle)
                    throw e
                }
            }

            1 -> {
                try {
                    j7.e_2.A(result)
                } catch (e: Throwable) {
                    x1.n_2.s(handle)
                    throw e
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        x1.n_2.s(handle)
        return fo.a0_2.a
    }

    private fun updateCaretPosition(result: Any?): Any {
        val suspended = ko.a_2.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            j7.e_2.A(result)
            return fo.a0_2.a
        }
        j7.e_2.A(result)
        val requester = tempC as u1.c_2
        val value = tempD as x4.x_2
        val textState = (tempE as x1.a1_2).a
        val layoutResult = (tempF as x1.s1_2).a
        val offsetMapping = tempG as x4.r_2
        label = 1
        val offset = offsetMapping.r(s4.n0_2.f(value.b))
        val rect: n3.c_2
        // Offsets inside the text use their own box. An offset at or past the end uses the
        // previous character; for example, offset 5 in a 5-character text uses box 4.
        if (offset < layoutResult.a.a.b.length) {
            rect = layoutResult.b(offset)
        } else if (offset != 0) {
            rect = layoutResult.b(offset - 1)
        } else {
            val size = i1_2.b(textState.b, textState.g, textState.h)
            // Empty text at offset 0 gets a box 1 wide, whose height is the low 32 bits of the
            // packed size from i1_2.b.
            rect = n3.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt())
        }
        if (requester.a(rect, this) == suspended) {
            return suspended
        }
        return fo.a0_2.a
    }

    /**
     * Slot meanings are set per caseIndex. tempC, tempD and tempE can also change meaning between
     * labels; in tickDeviceStatus, tempE holds the logger at label 2 and the battery flow at label
     * 3. tempF and tempG are fixed at construction.
     */
    var tempD: Any? = null
    var tempE: Any? = null
    val tempF: Any?
    val tempG: Any?
    var tempC: Any? = null
    val caseIndex: Int
}
