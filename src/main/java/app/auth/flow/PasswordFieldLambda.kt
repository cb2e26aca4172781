/*
 * Compose bodies and callbacks built around one MutableState and chosen by kind. Kinds 0 and 1
 * form an icon toggle: kind 0 caches a StateClickAction and passes kind 1 as the content of
 * b4_2.g, and kind 1 picks the icon and label from the Boolean state. Kind 2 stores a String, kind
 * 3 builds a bordered b4_2.k, and kind 4 stores an origin computed from two bounds. The last
 * branch draws a settings icon tinted by the state. Each kind expects its own value type in the
 * state.
 */
package app.auth.flow

import app.bio.StateUpdateLambda as StateClickAction
import app.ui.content.ButtonContents
import com.cysarex.assistant.R
import o3.p0_2
import p2.b4_2
import p2.i1_2
import p2.k0_2
import p2.l0_2
import t2.w0_2
import t2.M
import t2.i0
import t2.g
import t2.h
import t2.S
import t2.P
import t2.q
import t2.X
import t2.k
import t2.l
import t2.T
import p2.S
import p2.T
import p2.q
import p2.u
import f5.a
import f5.b
import f5.c
import f5.d

class PasswordFieldLambda(val passwordVisible: androidx.compose.runtime.MutableState<Any?>, val kind: Int) : Function2<Any?, Any?, Unit> {
    override operator fun invoke(p0: Any?, p1: Any?) = when (kind) {
        0 -> run<Unit> {
                    val composer = p0 as t2.q_2
                    val changed = p1 as Int
                    if (composer.P(changed and 1, changed and 3 != 2)) {
                        // The click action is rebuilt only when g(passwordVisible) returns true or
                        // M() gives t2.m_2.a.
                        val stateChanged = composer.g(passwordVisible)
                        var onClick = composer.M()
                        if (stateChanged || onClick === t2.m_2.a) {
                            onClick = StateClickAction(passwordVisible, 19)
                            composer.i0(onClick)
                        }
                        // The content is a new PasswordFieldLambda of kind 1 over the same state,
                        // wrapped by b3.k.c with its own key.
                        b4_2.g(onClick as Function0<*>, null, false, null, null, b3.k.c(-256521972, PasswordFieldLambda(passwordVisible, 1), composer), composer,
                            1572864, 62)
                    } else {
                        composer.S()
                    }
                }
        1 -> run<Unit> {
                    val composer = p0 as t2.q_2
                    val changed = p1 as Int
                    if (composer.P(changed and 1, changed and 3 != 2)) {
                        // The state must hold a Boolean here; a String or p0_2 value stored by
                        // another kind makes this cast throw.
                        val iconRes = if (passwordVisible.value as Boolean) R.drawable.ic_visibility_on else R.drawable.ic_visibility_off
                        val groupKey: Int
                        val labelRes: Int
                        // true gives ic_visibility_on with the show_password label, and false
                        // gives ic_visibility_off with hide_password; each branch passes its own
                        // group key to fe.w_2.l.
                        if (passwordVisible.value as Boolean) {
                            groupKey = -1704469230
                            labelRes = R.string.show_password
                        } else {
                            groupKey = -1704467182
                            labelRes = R.string.hide_password
                        }
                        val desc = fe.w_2.l(composer, groupKey, labelRes, composer, false)
                        i1_2.a(od.e_2.G(iconRes, 0, composer), desc, null, (composer.k(l0_2.a) as k0_2).q, composer, 8, 4)
                    } else {
                        composer.S()
                    }
                }
        2 -> run<Unit> {
                    val code = p0 as String
                    // Replaces the state's value with the String, so kinds that read a Boolean
                    // must not share this state.
                    passwordVisible.value = code
                }
        3 -> run<Unit> {
                    val composer = p0 as t2.q_2
                    val changed = p1 as Int
                    if (composer.P(changed and 1, changed and 3 != 2)) {
                        val modifier = androidx.compose.foundation.layout.b_2.h(h3.o.a, 54f)
                        val border = i1.p_2.a(3f, (composer.k(l0_2.a) as k0_2).u)
                        // Unlike in kind 0, this action is built only when M() gives t2.m_2.a, and
                        // it is kept even if passwordVisible changes.
                        var onClick = composer.M()
                        if (onClick === t2.m_2.a) {
                            onClick = StateClickAction(passwordVisible, 26)
                            composer.i0(onClick)
                        }
                        // The modifier has size 54 on the base modifier, and the border has width
                        // 3 in the scheme's u color.
                        b4_2.k(onClick as Function0<*>, modifier, false, null, null, border, ButtonContents.icon, composer, 12582966)
                    } else {
                        composer.S()
                    }
                }
        4 -> run<Unit> {
                    // Pivot of the menu relative to the overlap with its anchor
                    val anchorBounds = p0 as f5.k
                    val menuBounds = p1 as f5.k
                    var pivotY = 1.0f
                    val pivotX: Float
                    // pivotX is 0 when the menu starts at or past anchor.c, 1 when it ends at or
                    // before anchor.a, and 0 when c() is 0. Otherwise it is the overlap midpoint
                    // minus menu.a, divided by menuBounds.c(). For example, anchor a=100, c=200
                    // and menu a=150, c=350 give (200+150)/2 - 150 = 25, then 25 / c().
                    if (menuBounds.a < anchorBounds.c) {
                        if (menuBounds.c <= anchorBounds.a) {
                            pivotX = 1.0f
                        } else if (menuBounds.c() != 0) {
                            val max = Math.max(anchorBounds.a, menuBounds.a)
                            pivotX = ((Math.min(anchorBounds.c, menuBounds.c) + max) / 2 - menuBounds.a).toFloat() / menuBounds.c()
                        } else {
                            pivotX = 0.0f
                        }
                    } else {
                        pivotX = 0.0f
                    }
                    // pivotY follows the same rule on b and d, except that it keeps its starting
                    // value of 1 when the menu ends at or before anchor.b.
                    if (menuBounds.b < anchorBounds.d) {
                        if (menuBounds.d > anchorBounds.b) {
                            if (menuBounds.b() != 0) {
                                val max = Math.max(anchorBounds.b, menuBounds.b)
                                pivotY = ((Math.min(anchorBounds.d, menuBounds.d) + max) / 2 - menuBounds.b).toFloat() / menuBounds.b()
                            } else {
                                pivotY = 0.0f
                            }
                        }
                    } else {
                        pivotY = 0.0f
                    }
                    val origin = o3.a0_2.h(pivotX, pivotY)
                    passwordVisible.value = p0_2(origin)
                }
        else -> run<Unit> {
            val composer = p0 as t2.q_2
            val changed = p1 as Int
            if (composer.P(changed and 1, changed and 3 != 2)) {
                val modifier = q1.c_2.q(androidx.compose.foundation.layout.b_2.c, 8f)
                val icon = od.e_2.G(R.drawable.ic_settings, 0, composer)
                val desc = oe.a_2.I(R.string.head_preferences, composer)
                val tint: Long
                // The tint is the scheme's T color while the state is true and S otherwise; the
                // icon is ic_settings with padding 8.
                if (passwordVisible.value as Boolean) {
                    composer.X(676438973)
                    tint = (composer.k(l0_2.a) as k0_2).T
                    composer.q(false)
                } else {
                    composer.X(676441274)
                    tint = (composer.k(l0_2.a) as k0_2).S
                    composer.q(false)
                }
                i1_2.a(icon, desc, modifier, tint, composer, 392, 0)
            } else {
                composer.S()
            }
        }
    }
}
