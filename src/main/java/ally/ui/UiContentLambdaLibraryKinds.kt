package ally.ui

import accountinfo.AccountInfoScreenCalls as AccountInfoScreenKt
import accountinfo.StateViewModel
import allies.AllyScreenState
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
import p2.c
import p2.j

// UiContentLambda's library kind 3, moved out of the build: navigation-compose's restart lambda of its
// private SaveableStateHolder.SaveableStateProvider(content) (NavBackStackEntryProviderKt.SaveableStateProvider$lambda$3:
// e3.c_2 is runtime-saveable's SaveableStateHolder). No public call reaches that private composable, and
// navigation-compose runs its own copy. The app's kinds and kind 8 stand in UiContentLambda.kt (built).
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
            3 -> {
                val painter = firstCapture as e3.c_2
                val content = secondCapture as b3.f_2
                val composer = composerArg as t2.q_2
                mb.g_2.e(painter, content, composer, t2.s_2.D(1))
            }
        }
        return Unit
    }
}
