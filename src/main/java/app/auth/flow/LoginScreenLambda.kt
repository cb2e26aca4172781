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
 * Dispatches on kind. captured holds a different type for each kind and is cast where it is used,
 * so it must match the kind chosen at construction.
 */
class LoginScreenLambda(val captured: Any?, val flag: Boolean, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * variant is ignored. This constructor always sets kind 6, which is handled by the else
     * branch.
     */
    constructor(state: t1_2, flag: Boolean, variant: Int) : this(state as Any?, flag, 6)

    constructor(flag: Boolean, navigator: u9.a0_2) : this(navigator, flag, 0)

    /**
     * variant is ignored. Only kind decides which branch runs.
     */
    constructor(flag: Boolean, content: Function2<Any?, Any?, Any?>, variant: Int, kind: Int) : this(content, flag, kind)

    /**
     * p0 and p1 are also cast per kind. A kind paired with the wrong captured, p0 or p1 types
     * throws ClassCastException.
     */
    override operator fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> run<Unit> {
            val navigator = captured as u9.a0_2
            val composer = p0 as t2.q_2
            val changed = p1 as Int
            if (composer.P(changed and 1, changed and 3 != 2)) {
                // Outer full-size column with the background color
                val fillMaxSize = androidx.compose.foundation.layout.b_2.c
                val colorSchemeLocal = l0_2.a
                val background = (composer.k(colorSchemeLocal) as k0_2).n
                val shape = o3.a0_2.b
                val outerModifier = i1.p_2.f(fillMaxSize, background, shape)
                val centerHorizontally = h3.c_2.A0
                val arrangement = q1.h_2.c
                val outerPolicy = q1.s_2.a(arrangement, centerHorizontally, composer, 48)
                val outerKeyHash = composer.T.hashCode()
                val outerLocals = composer.m()
                val outerMaterialized = h3.a_2.c(outerModifier, composer)
                val nodeConstructor = h4.g_2.b
                composer.b0()
                if (composer.S) {
                    composer.l(nodeConstructor)
                } else {
                    composer.l0()
                }
                val setMeasurePolicy = h4.g_2.f
                t2.s_2.A(outerPolicy, composer, setMeasurePolicy)
                val setLocals = h4.g_2.e
                t2.s_2.A(outerLocals, composer, setLocals)
                val setKeyHash = h4.g_2.g
                t2.s_2.s(composer, outerKeyHash, setKeyHash)
                val applyKeyHash = h4.g_2.h
                t2.s_2.w(composer, applyKeyHash)
                val setModifier = h4.g_2.d
                t2.s_2.A(outerMaterialized, composer, setModifier)
                // Each branch assigns all three strings, so they are set exactly once whatever
                // flag is. True selects the new-account texts, false the existing-account texts.
                val title: String
                val desc: String
                val button: String
                if (flag) {
                    composer.X(1849205784)
                    title = oe.a_2.I(R.string.welcome_new_account, composer)
                    desc = oe.a_2.I(R.string.welcome_new_account_body, composer)
                    button = oe.a_2.I(R.string.start_onboarding, composer)
                    composer.q(false)
                } else {
                    composer.X(1849455272)
                    title = oe.a_2.I(R.string.welcome_existing_account, composer)
                    desc = oe.a_2.I(R.string.welcome_existing_account_body_anon, composer)
                    button = oe.a_2.I(R.string.button_lets_start, composer)
                    composer.q(false)
                }
                // The weight applied below is the constant 1.0f. This guard only rejects weights
                // that are not greater than zero.
                if (!(1.0f > 0.0)) {
                    r1.a_2.a("invalid weight; must be greater than zero")
                }
                // Inner weighted column holding the texts
                val innerModifier = q1.c_2.q(i1.p_2.f(fillMaxSize.t0(q0(1.0f, true)), (composer.k(colorSchemeLocal) as k0_2).n, shape), 8f)
                val innerPolicy = q1.s_2.a(arrangement, centerHorizontally, composer, 48)
                val innerKeyHash = composer.T.hashCode()
                val innerLocals = composer.m()
                val innerMaterialized = h3.a_2.c(innerModifier, composer)
                composer.b0()
                if (composer.S) {
                    composer.l(nodeConstructor)
                } else {
                    composer.l0()
                }
                t2.s_2.A(innerPolicy, composer, setMeasurePolicy)
                t2.s_2.A(innerLocals, composer, setLocals)
                l1.h_2.n(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                t2.s_2.A(innerMaterialized, composer, setModifier)
                val titleSize = oe.a_2.y(20)
                val fontFamily = appFontFamily
                val titleWeight = w4.r_2(700)
                val titleStyleColor = (composer.k(colorSchemeLocal) as k0_2).o
                val titleStyle = o0_2(titleStyleColor, titleSize, titleWeight, fontFamily, 0L, 3, 0, 0L, 16744408)
                val titleColor = (composer.k(colorSchemeLocal) as k0_2).o
                val padding = 16f
                val modifierBase = h3.o.a
                q6_2.b(title, q1.c_2.q(modifierBase, padding), titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 48,
                    0, 131064)
                val descSize = oe.a_2.y(16)
                val descLineHeight = oe.a_2.y(22)
                val descWeight = w4.r_2(600)
                val descStyleColor = (composer.k(colorSchemeLocal) as k0_2).o
                val descStyle = o0_2(descStyleColor, descSize, descWeight, fontFamily, 0L, 5, 0, descLineHeight, 16613336)
                val descColor = (composer.k(colorSchemeLocal) as k0_2).o
                q6_2.b(desc, q1.c_2.q(modifierBase, padding), descColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, descStyle, composer,
                    48, 0, 131064)
                composer.q(true)
                // The stored action is rebuilt only when flag or navigator reports a change, or
                // when the slot still holds the t2.m_2.a sentinel. Otherwise the same
                // WelcomeClickAction is reused.
                val invalid = composer.h(flag) or composer.i(navigator)
                var onClick = composer.M()
                if (invalid || onClick === t2.m_2.a) {
                    onClick = WelcomeClickAction(flag, navigator, 1)
                    composer.i0(onClick)
                }
                // The same 16 value is passed for three of the button's spacing arguments.
                FilledButton(button, false, padding, 0.0f, padding, padding, onClick as () -> Unit, composer, 221568, 10)
                q1.c_2.c(androidx.compose.foundation.layout.b_2.c(modifierBase, 24f), composer)
                composer.q(true)
            } else {
                composer.S()
            }
        }
        1 -> run {
            // leftover.a loses each key matched in the last branch. After the fold it holds only
            // the elements that had no counterpart here.
            val leftover = captured as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            val result = p0 as CoroutineContext
            val element = p1 as CoroutineContext.Element
            // Elements that are not nr.w_2 are added unchanged, without consulting leftover.
            if (element !is nr.w_2<*>) {
                result.plus(element)
            } else if ((leftover.element as CoroutineContext)[element.key] == null) {
                var copyable: nr.w_2<*>? = element
                if (flag) {
                    copyable = copyable!!.y() as nr.w_2<*>
                }
                result.plus(copyable as CoroutineContext)
            } else {
                // The key is removed from leftover before element.C() is added, so the same key is
                // not merged a second time.
                val overwriting = (leftover.element as CoroutineContext)[element.key]!!
                leftover.element = (leftover.element as CoroutineContext).minusKey(element.key)
                result.plus(element.C(overwriting))
            }
        }
        2 -> run<Unit> {
            val colors = captured as z4_2
            val drawScope = p0 as q3.d_2
            val offset = p1 as n3.b_2
            val color = colors.a(flag, true)
            val strokeWidth = f5_2.b
            // The radius-like argument is half of f5_2.b after drawScope.c0 converts it. A
            // converted width of 4 gives 2.
            q3.d_2.J0(drawScope, color, drawScope.c0(strokeWidth) / 2.0f, offset.a, null, 120)
        }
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
        4 -> run<Unit> {
            val content = captured as Function2<Any?, Any?, Any?>
            val composer = p0 as t2.q_2
            wo.a_2.b(flag, content, composer, t2.s_2.D(1))
        }
        5 -> run<Unit> {
            val content = captured as b3.f_2
            val composer = p0 as t2.q_2
            AppTheme(t2.s_2.D(385), content, composer, flag)
        }
        else -> run<Unit> {
            val state = captured as t1_2
            val composer = p0 as t2.q_2
            x1.n_2.m(state, flag, composer, t2.s_2.D(1))
        }
    }
}
