package app.auth.flow

import nr.C
import nr.y
import app.onboarding.WelcomeClickAction
import app.theme.AppTheme
import app.theme.appFontFamily
import app.ui.components.ButtonCalls.FilledButton
import com.cysarex.assistant.R
import kotlin.coroutines.CoroutineContext
import pairing.t1_2
import f5.c0
import q3.J0
import p2.f5_2
import p2.k0_2
import p2.l0_2
import p2.q6_2
import p2.x5_2
import p2.y5_2
import p2.z4_2
import q1.q0
import s4.o0_2
import t2.f0_2
import t2.M
import t2.i0
import t2.i
import t2.h
import t2.f
import t2.S
import t2.P
import t2.q
import t2.X
import t2.s
import t2.k
import t2.m
import t2.b0
import t2.l
import t2.l0
import t2.T
import p2.n
import p2.o
import n3.a
import h3.t0
import f5.a
import p2.a

/**
 * The library kinds of the merged class LoginScreenLambda (LoginScreenLambda.kt builds kinds 0, 1, 2, 4 and 5).
 * Left out: kind 3 is material3 SwipeToDismissBox's anchor lambda (it inlines foundation's DraggableAnchors
 * builder: the internal keys/positions lists and the internal DefaultDraggableAnchors, m1.y_2), kind 6 the
 * restart of a foundation text-selection composable (x1.n_2.m, internal); no public call reaches them and
 * the libraries run their own copies.
 *
 * Dispatches on kind. captured holds a different type for each kind and is cast where it is used,
 * so it must match the kind chosen at construction.
 */
class LoginScreenLambda(val captured: Any?, val flag: Boolean, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * variant is ignored. This constructor always sets kind 6, which is handled by the else
     * branch.
     */
    constructor(state: t1_2, flag: Boolean, variant: Int) : this(state as Any?, flag, 6)
    /**
     * p0 and p1 are also cast per kind. A kind paired with the wrong captured, p0 or p1 types
     * throws ClassCastException.
     */
    override operator fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        3 -> run {
            val state = captured as x5_2
            val size = p0 as f5.l_2
            // Anchor positions of the swipe states
            val anchorsConfig = io.sentry.android.core.internal.debugmeta.a_2(9)
            // The width sits in the upper 32 bits of the packed size. A value of 1080 shl 32 gives
            // 1080.0.
            val width = (size.a shr 32).toInt().toFloat()
            // Keys and positions are appended in pairs, so index i of one list matches index i of
            // the other. StartToEnd is present only when flag is true.
            anchorsConfig.k(y5_2.Settled, 0.0f)
            if (flag) {
                anchorsConfig.k(y5_2.StartToEnd, width)
            }
            anchorsConfig.k(y5_2.EndToStart, -width)
            val keys = anchorsConfig.b as ArrayList<Any?>
            val positions = anchorsConfig.c as FloatArray
            val count = keys.size
            // The backing array can be longer than the number of entries added. It is cut to count
            // so the positions line up with keys.
            val trimmed = positions.copyOfRange(0, count)
            val anchors = m1.y_2(keys, trimmed)
            // The anchors are paired with the state's current value, read at this moment.
            val value = (state.a.f as f0_2).value as y5_2
            Pair(anchors, value)
        }
        else -> run<Unit> {
            val state = captured as t1_2
            val composer = p0 as t2.q_2
            x1.n_2.m(state, flag, composer, t2.s_2.D(1))
        }
    }
}
