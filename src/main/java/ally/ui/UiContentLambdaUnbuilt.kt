package ally.ui

import accountinfo.AccountInfoScreenCalls as AccountInfoScreenKt
import accountinfo.StateViewModel
import ally.ui.OnboardingViewModel as AllyScreenState
import app.ally.ui.AllyScreensKt
import allies.AllyViewModel
import ally.ui2.AssistantScreens
import assistant.OptionSelectionLambda
import com.cysarex.assistant.R
import app.auth.FirebaseAuthWrapper
import ui.chat.ComposeLambda
import ui.components.LoginScreenHelper
import mapping.AllyMapper
import app.solos.ComposeSlotLambda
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

// UiContentLambda's app kinds 0, 2, 4, 6, 9 and the else kind, moved out of the build: nothing constructs
// UiContentLambda (no file in src/main/java, src/main/adapters or the held dirs names it), and each kind
// is the restart or top-bar lambda of a screen no file holds, whose shape shows nowhere:
// OnboardingComposables.allyRootScreen (0), mapping.AllyMapper.allyList (2), AssistantScreens.titleContent
// with the merged ComposeSlotLambda (4), AssistantScreens.assistantScreen (6), AllyScreensKt.allyScreen with
// allies.AllyViewModel (9), AllyScreensKt.topBarTitle (else). The kinds that compile (1, 5, 7, 8) stand in
// UiContentLambda.kt (built); library kind 3 in UiContentLambdaLibraryKinds.kt.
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
     * Dispatches on caseId. Each branch casts both captures to its own types, so pairing a caseId
     * with captures of other types throws ClassCastException here. Always returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (caseId) {
            0 -> {
                val navController = firstCapture as u9.a0_2
                val authWrapper = secondCapture as FirebaseAuthWrapper
                val composer = composerArg as t2.q_2
                // changedArg is not read in this branch. A fixed t2.s_2.D(1) is passed instead, as
                // in branches 2, 3, 6, 7 and 9.
                OnboardingComposables.allyRootScreen(navController, authWrapper, composer, t2.s_2.D(1))
            }

            2 -> {
                val x = firstCapture as List<*>
                val list = secondCapture as Collection<*>
                val composer = composerArg as t2.q_2
                AllyMapper.allyList(x, list, composer, t2.s_2.D(1))
            }

            4 -> {
                val continuation = firstCapture as uo.j_2
                val v = secondCapture as t2.w0_2
                val composer = composerArg as t2.q_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val colorSchemeLocal = p2.l0_2.a
                    // Both colors come from the same value read through colorSchemeLocal. This
                    // branch and the else branch differ only in the title and the content lambda.
                    val colors = p2.c7_2.a(
                        (composer.k(colorSchemeLocal) as p2.k0_2).c,
                        (composer.k(colorSchemeLocal) as p2.k0_2).a,
                        composer,
                    )
                    p2.s_2.a(
                        AssistantScreens.titleContent, null, null,
                        b3.k.c(1986107944, ComposeSlotLambda(continuation, v, 1), composer),
                        0.0f, null, colors, composer, 3078, 182,
                    )
                } else {
                    composer.S()
                }
            }

            6 -> {
                val departmentName = firstCapture as String
                val continuation = secondCapture as uo.j_2
                val composer = composerArg as t2.q_2
                AssistantScreens.assistantScreen(departmentName, continuation, composer, t2.s_2.D(1))
            }

            9 -> {
                val navController = firstCapture as u9.a0_2
                val v = secondCapture as AllyViewModel
                val composer = composerArg as t2.q_2
                AllyScreensKt.allyScreen(navController, v, composer, t2.s_2.D(1))
            }

            else -> {
                // Reached for every caseId outside 0 to 9, such as 10 or -1.
                val screenState = firstCapture as AllyScreenState
                val continuation = secondCapture as uo.j_2
                val composer = composerArg as t2.q_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val colorSchemeLocal = p2.l0_2.a
                    val colors = p2.c7_2.a(
                        (composer.k(colorSchemeLocal) as p2.k0_2).c,
                        (composer.k(colorSchemeLocal) as p2.k0_2).a,
                        composer,
                    )
                    p2.s_2.a(
                        AllyScreensKt.topBarTitle, null, null,
                        b3.k.c(-822865638, ComposeLambda(8, screenState, continuation), composer),
                        0.0f, null, colors, composer, 3078, 182,
                    )
                } else {
                    composer.S()
                }
            }
        }
        return Unit
    }
}
