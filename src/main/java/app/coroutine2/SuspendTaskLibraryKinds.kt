package app.coroutine2

import pr.d
import android.bluetooth.BluetoothDevice
import android.companion.AssociationRequest
import android.companion.CompanionDeviceManager
import android.companion.DeviceFilter
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.core.content.ContextCompat
import app.selvoro.SelvoRoViewModel
import app.audio.AudioPlayerManager
import app.audio.CalendarUtils
import app.sync.UserBioRepository as UserBioManager
import app.di.CompanionHelpers
import app.navigation.CompanionAssociationCallback
import app.navigation.SolosPairingSharedViewModel
import app.solos.SolosRepository
import app.solos.camera.ConnectionManager
import com.cysarex.assistant.R
import com.cysarex.assistant.chat.CalendarData
import com.cysarex.assistant.chat.CalendarEvent
import com.cysarex.assistant.chat.CalendarResponse
import com.cysarex.assistant.db.user_db.UserBioModel
import app.coroutine2.e1_2
import app.coroutine2.f1_2
import app.coroutine2.g_2
import app.coroutine2.h0_2
import app.coroutine2.i0_2
import app.coroutine2.l1_2
import app.coroutine2.m0_2
import app.coroutine2.u_2
import app.coroutine2.w1_2
import app.dispatch4.e2_2
import app.dispatch4.f3_2
import app.dispatch4.m2
import app.dispatch4.v2_2
import io.livekit.android.room.track.DataPublishReliability
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.background.d2_2
import app.background.e3_2
import org.json.JSONException
import timber.log.Timber
import t2.i
import t2.h
import t2.e
import t2.f
import t2.q
import t2.s
import t2.m
import t2.r
import t2.S
import t2.a
import t2.u
import f5.c0
import o1.a
import i4.a

// The library kinds of the merged class SuspendTask (SuspendTask.kt builds the app's kinds 7, 8 and
// 21 to 24 and the library kinds that compile). Left out: kinds 2, 4, 5, 12, 13, 27, 28 and else
// inline Compose foundation and ui internals (cursor blink, text field key commands and input
// session, scroll and pointer nodes), 17 a popup's position check, 9 activity's predictive back
// progress, 6 Room's runtime (ha.n0_2), 18 and 20 suspend calls on the unidentified ja.c0_2 /
// ja.q_2 (beside Room's ha package), and 0, 1, 3, 15 and 16 internal lambdas of unidentified
// obfuscated packages (ak, an, a4, app.coroutine2.w1_2 ...). None has a public call that does the
// same; no app file constructs them and their libraries run their own copies.
/**
 * Runs one of many suspend bodies, chosen by caseIndex. receiver and capturedValue have a
 * different type in each case, and x is the argument passed to run; a case with the wrong types
 * fails with ClassCastException.
 */
class SuspendTask(
    private var receiver: Any?,
    private var capturedValue: Any?,
    private val caseIndex: Int
) {

    suspend fun run(x: Any?): Any? {
        return when (caseIndex) {
0 -> {
    (receiver as w1_2).b(g_2(capturedValue as io.sentry.internal.debugmeta.c_2))
}
1 -> {
    t2.s_2.r(coroutineContext).a(f3.a_2(m0_2(9), 1))
    (receiver as qr.h0_2<*>).a(ak.u_2(capturedValue as io.sentry.internal.debugmeta.c_2, 10))
}
2 -> {
    val state = capturedValue as u_2
    val alpha = state.c
    (receiver as Job?)?.cancelAndJoin()
    try {
        alpha.i(1.0F)
        if (!state.a) {
            // When state.a is false, alpha stays at 1 until cancellation; the loop below never
            // runs.
            awaitCancellation()
        }
        // Toggle between 1 and 0 every 500 ms until cancelled.
        while (true) {
            delay(500L)
            alpha.i(0.0F)
            delay(500L)
            alpha.i(1.0F)
        }
    } finally {
        // Runs on cancellation as well, so alpha always ends at 0.
        alpha.i(0.0F)
    }
}
3 -> {
    m2.a(receiver as h0_2, capturedValue as an.c_2)
}
4 -> {
    val node = capturedValue as l1_2
    when ((receiver as x1.u0_2).ordinal) {
        17 -> node.F0.e(false)
        18 -> node.F0.s()
        19 -> node.F0.f()
    }
    Unit
}
5 -> {
    val node = capturedValue as l1_2
    val session = x as i4.q0
    i0_2.C(
        session,
        node.D0,
        node.E0,
        node.I0.c(node.J0),
        node::onImeActionPerformed,
        e1_2(node, 12),
        node.M0,
        h4.l_2.h(node, i4.l1_2.s) as v2_2,
        f1_2(node, 8)
    )
}
6 -> {
    val onFinished = capturedValue as Function0<Unit>

    // finally makes sure onFinished runs even if b throws or the coroutine is cancelled.
    try {
        ha.n0_2.b(receiver as ha.n0_2)
    } finally {
        onFinished()
    }
    Unit
}
9 -> {
    val instance = capturedValue as i.j_2
    // Nothing runs when d() is false.
    if (!instance.d()) {
        return Unit
    }
    val collected = Ref.BooleanRef()
    val progress = qr.l_2(qr.b_2(instance.e!!, true), i.i_2(collected, null, 0))
    (instance.d as suspend (Any?) -> Any?)(progress)
    // collected is set by the collector, so the block must collect progress before it returns.
    if (!collected.element) {
        throw IllegalStateException("You must collect the progress flow")
    }
    Unit
}
12 -> {
    val state = capturedValue as i2.h_2
    val scope = x as CoroutineScope
    t2.s_2.B(a5.e_2(state, 29)).a(ek.v_2(2, state, scope))
    Unit
}
13 -> {
    val session = x as i4.x1_2
    val owner = capturedValue as i4.q0
    // Never resumes normally; only cancellation ends it, and that runs the handler registered
    // below.
    suspendCancellableCoroutine<Nothing> { continuation ->
        val service = owner.b
        val input = service.a
        input.a()
        service.b.set(x4.b0_2(service, input))
        continuation.invokeOnCancellation(aq.b_2(14, session, owner))
    }
}
15 -> {
    (receiver as qr.y0_2).a(ak.u_2(capturedValue as e2_2, 13))
}
16 -> {
    se.b_2.K(receiver as i5.o, a4.b_2(capturedValue as n3.c_2, 22))
    Unit
}
17 -> {
    val scope = x as CoroutineScope
    val view = capturedValue as j5.z_2
    // Re-checks the view's position on screen once per frame.
    while (scope.isActive) {
        val clock = coroutineContext[i4.u1_2.a] as i4.v1_2?
        if (clock == null) {
            t2.s_2.r(coroutineContext).a(j5.d_2.c)
        } else {
            i4.w1_2(1, null)
            clock.q()
        }
        val location = view.Q0
        if (view.isAttachedToWindow) {
            // location is reused and getLocationOnScreen overwrites it, so the old values are read
            // first. m() runs only when the position changed.
            val oldX = location[0]
            val oldY = location[1]
            view.A0.getLocationOnScreen(location)
            if (oldX != location[0] || oldY != location[1]) {
                view.m()
            }
        }
    }
    Unit
}
18 -> {
    (receiver as suspend (Any?) -> Any?)(capturedValue as ja.c0_2)
}
20 -> {
    (receiver as suspend (Any?) -> Any?)(capturedValue as ja.q_2)
}
27 -> {
    val node = receiver as m1.n_2
    val velocity = (capturedValue as m1.l0_2).a
    // The sign flips when s1() is true. A vertical W0 takes one component of the scaled velocity,
    // and any other value takes the other.
    val scaled = f5.q_2.f(if (node.s1()) -1.0F else 1.0F, velocity)
    val delta = if (node.W0 == d2_2.Vertical) f5.q_2.c(scaled) else f5.q_2.b(scaled)
    m1.n_2.r1(node, delta)
    Unit
}
28 -> {
    val scope = x as CoroutineScope
    val job = scope.launch(block = fk.b1_2(2, null, 2) as suspend CoroutineScope.() -> Unit)
    // The launched job lives only while d() suspends. It is cancelled whether d() returns or
    // throws.
    try {
        (capturedValue as pr.i_2).d() as m1.x1_2
    } finally {
        job.cancel()
    }
}
else -> {
    val state = capturedValue as d0.k0_2
    val scope = x as CoroutineScope
    try {
        // Handles one event per pass until the scope is cancelled.
        while (scope.coroutineContext.isActive) {
            val event = (state.f as pr.e_2).d() as m1.x1_2
            val firstPx = (state.e as f5.c_2).c0(m1.w1_2.a)
            val secondPx = (state.e as f5.c_2).c0(m1.w1_2.b)
            d0.k0_2.a(state, state.b as e3_2, event, firstPx, secondPx)
        }
    } finally {
        // state.g is cleared however the loop ends.
        state.g = null
    }
    Unit
}
        }
    }
}
