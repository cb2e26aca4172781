/*
 * Composable and helper bodies dispatched on kind through one two-argument function type. Kind 0
 * lays out the welcome screen: an outer full-size column, then an inner weighted column whose
 * title and body are chosen by flag, then a FilledButton. The button's click action is cached in
 * the composer and rebuilt when flag or navigator changes. Kind 1 combines coroutine context
 * elements, kind 2 passes a color and half a stroke width to a draw call, and kinds 4 and 5
 * forward content to wo.a_2.b and AppTheme.
 */
package app.auth.flow

import nr.C
import nr.y
import app.country.DeferredAction as WelcomeClickAction
import app.theme.AppTheme
import app.theme.appFontFamily
import app.ui.components.ButtonCalls.FilledButton
import com.cysarex.assistant.R
import kotlin.coroutines.CoroutineContext
import f5.c0
import q3.J0
import p2.f5_2
import p2.k0_2
import p2.l0_2
import p2.q6_2
import p2.z4_2
import q1.q0
import s4.o0_2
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
 *
 * Kind 3 (material3 SwipeToDismissBox's anchors) and kind 6 (a foundation text handle's restart, with
 * its constructor) stand in LoginScreenLambdaLibraryKinds.kt, which stays out of the build: they inline
 * foundation internals (DraggableAnchorsConfig's lists, DefaultDraggableAnchors, an internal composable).
 * The expression when keeps kind 5 as its last branch.
 * Kind 4 is Compose runtime's ReusableContentHost restart; wo.a_2.b hands it to the served one.
 */
class LoginScreenLambda(val captured: Any?, val flag: Boolean, val kind: Int) : Function2<Any?, Any?, Any?> {


    /**
     * Kind 0 entry: navigator becomes captured, so kind 0's cast to u9.a0_2 holds.
     */
    constructor(flag: Boolean, navigator: u9.a0_2) : this(navigator, flag, 0)

    /**
     * content becomes captured and the caller picks kind, which must name a branch that casts
     * captured to a function type, such as 4.
     */
    constructor(flag: Boolean, content: Function2<Any?, Any?, Any?>, variant: Int, kind: Int) : this(content, flag, kind)

    override operator fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> run<Unit> {
            val navigator = captured as u9.a0_2
            val composer = p0 as t2.q_2
            val changed = p1 as Int
            // The layout runs only when P returns true, and S is called otherwise; (changed and 3)
            // != 2 is false only when the low two bits are 2, e.g. changed = 2, while changed = 3
            // gives true.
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
                // Node setup runs b0, then l(nodeConstructor) when S is true or l0() when it is
                // false, then the measure policy, locals, key hash and modifier setters in that
                // order; the inner column repeats the same sequence.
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
                val title: String
                val desc: String
                val button: String
                // true picks the new-account title, its body and the start_onboarding button text;
                // false picks the existing-account title, the anonymous body and
                // button_lets_start.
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
                // The weight given to q0 below is the constant 1.0, so this check never reports.
                if (!(1.0f > 0.0)) {
                    r1.a_2.a("invalid weight; must be greater than zero")
                }
                // Inner weighted column holding the texts
                val innerModifier = q1.c_2.q(i1.p_2.f(fillMaxSize.t0(q0(1.0f, true)), (composer.k(colorSchemeLocal) as k0_2).n, shape), 8f)
                // Reuses the outer column's arrangement and alignment values.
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
                // Title style uses size 20, weight 700, the app font family and the scheme's o
                // color; the description below uses size 16, line height 22 and weight 600.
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
                val invalid = composer.h(flag) or composer.i(navigator)
                var onClick = composer.M()
                // onClick is rebuilt as WelcomeClickAction(flag, navigator, 1) and passed to i0
                // when h(flag) or i(navigator) returned true or M() gave t2.m_2.a. Otherwise the
                // action from M() is reused, so clicks keep the same object across recompositions.
                if (invalid || onClick === t2.m_2.a) {
                    onClick = WelcomeClickAction(flag, navigator, 1)
                    composer.i0(onClick)
                }
                // The button uses padding 16 for three of its spacing arguments.
                FilledButton(button, false, padding, 0.0f, padding, padding, onClick as () -> Unit, composer, 221568, 10)
                q1.c_2.c(androidx.compose.foundation.layout.b_2.c(modifierBase, 24f), composer)
                composer.q(true)
            } else {
                composer.S()
            }
        }
        // Shaped as a CoroutineContext.fold operation: p0 is the context built so far, p1 is the
        // next element, and the branch's value is the new context.
        1 -> run {
            val leftover = captured as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            val result = p0 as CoroutineContext
            val element = p1 as CoroutineContext.Element
            // Elements that are not w_2 are added as they are.
            if (element !is nr.w_2<*>) {
                result.plus(element)
            } else if ((leftover.element as CoroutineContext)[element.key] == null) {
                var copyable: nr.w_2<*>? = element
                if (flag) {
                    copyable = copyable!!.y() as nr.w_2<*>
                }
                result.plus(copyable as CoroutineContext)
            } else {
                // A match is removed from leftover before merging, so after the fold leftover
                // holds only the entries no element claimed; what gets added is
                // element.C(overwriting).
                val overwriting = (leftover.element as CoroutineContext)[element.key]!!
                leftover.element = (leftover.element as CoroutineContext).minusKey(element.key)
                result.plus(element.C(overwriting))
            }
        }
        2 -> run<Unit> {
            val colors = captured as z4_2
            val drawScope = p0 as q3.d_2
            val offset = p1 as n3.b_2
            // The color comes from colors.a with flag as its first argument; the third draw
            // argument is half of c0(strokeWidth), e.g. 2.0 for 4.0.
            val color = colors.a(flag, true)
            val strokeWidth = f5_2.b
            q3.d_2.J0(drawScope, color, drawScope.c0(strokeWidth) / 2.0f, offset.a, null, 120)
        }
        4 -> run<Unit> {
            val content = captured as Function2<Any?, Any?, Any?>
            val composer = p0 as t2.q_2
            wo.a_2.b(flag, content, composer, t2.s_2.D(1))
        }
        else -> run<Unit> { // kind 5
            val content = captured as b3.f_2
            val composer = p0 as t2.q_2
            // Wraps content in AppTheme with flag and t2.s_2.D(385). Every kind not matched above
            // lands here and casts captured to b3.f_2.
            AppTheme(t2.s_2.D(385), content, composer, flag)
        }
    }
}
