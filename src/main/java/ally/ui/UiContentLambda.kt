/*
 * Defines UiContentLambda, a two-argument callable that takes a composer and an Int and runs one
 * of four composable bodies chosen by caseId, reading its inputs from the two captured values.
 * Case 1 wraps a callback and a string in CardContentLambda inside LoginScreenHelper.container.
 * Case 5 builds a column of selectable option rows. Case 7 shows the account info screen, and case
 * 8 forwards to an x1.w_2. Captures are cast on each call, so a wrong type throws
 * ClassCastException.
 */
package ally.ui

import accountinfo.AccountInfoScreenCalls as AccountInfoScreenKt
import accountinfo.StateViewModel
import ally.ui.OnboardingViewModel as AllyScreenState
import ally.ui2.AssistantScreens
import assistant.OptionSelectionLambda
import com.cysarex.assistant.R
import app.auth.FirebaseAuthWrapper
import ui.chat.ComposeLambda
import ui.components.LoginScreenHelper
import t2.M
import t2.i0
import t2.g
import t2.e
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
import p2.a
import x1.a
import p2.c
import p2.j

// The app's kinds of a merged class, with kind 8 (foundation's DefaultTextFieldDecorator restart lambda,
// joined through the x1.w_2 adapter). Library kind 3 (navigation-compose's restart lambda of its private
// SaveableStateProvider) stands in UiContentLambdaLibraryKinds.kt, left out: no public call reaches it.
// The app's kinds 0, 2, 4, 6, 9 and the else kind (restart and top-bar lambdas of screens no file holds:
// OnboardingComposables.allyRootScreen, AllyMapper.allyList, AssistantScreens.titleContent/assistantScreen,
// AllyScreensKt.allyScreen/topBarTitle, ComposeSlotLambda) stand in UiContentLambdaUnbuilt.kt, left out:
// nothing constructs UiContentLambda (no file, held ones included, names it), and those screens' shapes
// show nowhere.
/**
 * Several composable lambdas sharing one class; [caseId] selects the body that runs.
 */
class UiContentLambda(
    val caseId: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : uo.m_2 {

    // The third argument is ignored.
    constructor(firstCapture: Any?, secondCapture: Any?, ignored: Int, caseId: Int) :
        this(caseId, firstCapture, secondCapture)

    /**
     * Each branch casts the arguments and captures to the types it expects; a caseId with no
     * branch does nothing, and every path returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (caseId) {
            1 -> {
                val callback = firstCapture as () -> Unit
                val input = secondCapture as String
                val composer = composerArg as t2.q_2
                val changed = changedArg as Int
                // composer.P gets bit 0 of changed and whether its low two bits differ from 2:
                // changed = 2 gives false for both, changed = 3 gives true for both; when P
                // returns false the body is skipped and composer.S runs instead.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // CardContentLambda(callback, input) is wrapped by b3.k.c under the fixed key
                    // -1858592902 before it reaches the container.
                    LoginScreenHelper.container(
                        androidx.compose.foundation.layout.b_2.a, null, null,
                        b3.k.c(-1858592902, CardContentLambda(callback, input), composer), composer, 3078,
                    )
                } else {
                    composer.S()
                }
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val cta = firstCapture as List<String>
                val v = secondCapture as t2.w0_2
                val composer = composerArg as t2.q_2
                val changed = changedArg as Int
                // Same check of changed as case 1; the padding value 8f goes to the column
                // modifier and is reused in each row and label modifier.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val padding = 8f
                    val baseModifier = h3.o.a
                    val columnModifier = q1.c_2.q(baseModifier, padding)
                    val columnPolicy = q1.s_2.a(q1.h_2.c, h3.c_2.z0, composer, 0)
                    val columnKeyHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.m()
                    val columnMaterialized = h3.a_2.c(columnModifier, composer)
                    val columnFactory = h4.g_2.b
                    // Each composer.b0 is matched later by a composer.q(true): the one inside the
                    // loop for each row, the last one after the loop for the column; composer.l
                    // runs when composer.S is true, composer.l0 otherwise.
                    composer.b0()
                    if (composer.S) {
                        composer.l(columnFactory)
                    } else {
                        composer.l0()
                    }
                    t2.s_2.A(columnPolicy, composer, h4.g_2.f)
                    t2.s_2.A(columnLocals, composer, h4.g_2.e)
                    t2.s_2.s(composer, columnKeyHash, h4.g_2.g)
                    t2.s_2.w(composer, h4.g_2.h)
                    t2.s_2.A(columnMaterialized, composer, h4.g_2.d)
                    // This composer.X(94690327) before the loop is matched by composer.q(false)
                    // after it, so the two must stay together.
                    composer.X(94690327)
                    for (option in cta) {
                        val labelKey: Int
                        val labelRes: Int
                        // Only the exact string "call" gets R.string.call, and any other option
                        // gets R.string.message; for cta = ["call", "sms"] the rows read call,
                        // then message.
                        if (option == "call") {
                            labelKey = 1333965855
                            labelRes = R.string.call
                        } else {
                            labelKey = 1333967618
                            labelRes = R.string.message
                        }
                        val label = fe.w_2.l(composer, labelKey, labelRes, composer, false)
                        val fillModifier = androidx.compose.foundation.layout.b_2.a
                        val optionChanged = composer.g(option)
                        var onRowClick = composer.M()
                        val emptySlot = t2.m_2.a
                        // A new OptionSelectionLambda(v, option, 0) is made and handed to
                        // composer.i0 only when composer.g(option) is true or composer.M returned
                        // t2.m_2.a; otherwise the instance from composer.M is reused.
                        if (optionChanged || onRowClick == emptySlot) {
                            onRowClick = OptionSelectionLambda(v, option, 0)
                            composer.i0(onRowClick)
                        }
                        val rowModifier = q1.c_2.s(
                            androidx.compose.foundation.b_2.d(15, fillModifier, null, onRowClick as Function0<*>, false),
                            0.0f, padding, 1,
                        )
                        val rowAlignment = h3.c_2.x0
                        val rowPolicy = q1.d1_2.a(q1.h_2.a, rowAlignment, composer, 48)
                        val rowKeyHash = java.lang.Long.hashCode(composer.T)
                        val rowLocals = composer.m()
                        val rowMaterialized = h3.a_2.c(rowModifier, composer)
                        val rowFactory = h4.g_2.b
                        composer.b0()
                        if (composer.S) {
                            composer.l(rowFactory)
                        } else {
                            composer.l0()
                        }
                        t2.s_2.A(rowPolicy, composer, h4.g_2.f)
                        t2.s_2.A(rowLocals, composer, h4.g_2.e)
                        t2.s_2.s(composer, rowKeyHash, h4.g_2.g)
                        t2.s_2.w(composer, h4.g_2.h)
                        t2.s_2.A(rowMaterialized, composer, h4.g_2.d)
                        // A row is selected when its option equals v.value, so duplicate options
                        // are selected together and no row is when v.value matches none.
                        val selected = option == v.value
                        val optionChangedAgain = composer.g(option)
                        var onSelect = composer.M()
                        // Same reuse rule as above with third argument 1; this lambda goes to
                        // p2.z3_2.a, while the earlier one goes into the row modifier.
                        if (optionChangedAgain || onSelect == emptySlot) {
                            onSelect = OptionSelectionLambda(v, option, 1)
                            composer.i0(onSelect)
                        }
                        p2.z3_2.a(selected, onSelect as Function0<*>, null, false, null, composer, 0)
                        val textStyle = (composer.k(p2.g7_2.a) as p2.f7_2).j
                        p2.q6_2.b(
                            label, q1.c_2.u(baseModifier, padding, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131068,
                        )
                        composer.q(true)
                    }
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.S()
                }
            }

            7 -> {
                val navController = firstCapture as u9.a0_2
                val viewModel = secondCapture as StateViewModel
                val composer = composerArg as t2.q_2
                // Case 7 has no check of changed: it always calls accountInfoScreen with
                // t2.s_2.D(1) and ignores changedArg.
                AccountInfoScreenKt.accountInfoScreen(navController, viewModel, composer, t2.s_2.D(1))
            }

            8 -> {
                val w = firstCapture as x1.w_2
                val f = secondCapture as b3.f_2
                val composer = composerArg as t2.q_2
                // Case 8 likewise ignores changedArg and passes f to w.a with t2.s_2.D(7).
                w.a(f, composer, t2.s_2.D(7))
            }

        }
        return Unit
    }
}
