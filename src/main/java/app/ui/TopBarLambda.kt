/*
 * Holds two composable bodies for top bars, selected by kind. Each first passes bits of the Int in
 * arg3 to composer.P and calls composer.S() when that returns false. Otherwise kind 0 draws one
 * action item around a TopBarAction, and kind 1 draws a menu button with a dropdown while
 * connectionState holds SolosConnected, or a single fallback call when it does not.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.tracking.ReminderRepository as AppBarController
import ui.chat.ComposeLambda as ContentLambda
import androidx.navigation.NavController as ScreenNavigator
import app.solos.SolosComposables
import app.solos.SolosConnected
import app.state.StateLambda
import app.ui.modifier.ChatInvokable2
import app.ui.modifier.ChatInvokable4
import app.ui.ActionLambda as TopBarAction
import t2.M
import t2.i0
import t2.i
import t2.g
import t2.S
import t2.P
import t2.q
import t2.X
import t2.l

// The app's kinds 2 (an action dialog), 3 and the former else (the language and speaking-rate
// screens' top bar actions) stand in TopBarLambdaUnbuilt.kt, which stays out of the build: no file
// constructs them, and the composables they show (app.dialogs.Dialogs.ActionDialog,
// PrimaryScreenComposables/SecondaryScreenComposables.actionIcon) no file holds under any name.
// Merges several three-argument composable lambdas; [kind] selects which one runs.
class TopBarLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * arg1 is never read; arg2 must be the t2.q_2 composer and arg3 an Int.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            0 -> {
                val controller = first as AppBarController
                val viewModel = second as OnboardingViewModel
                val onAction = third as ChatInvokable2
                val composer = arg2 as t2.q_2
                val changed = arg3 as Int
                // The second argument is true unless bits 0 and 4 of changed are exactly 16:
                // changed = 16 gives (0, false), 17 gives (1, true) and 0 gives (0, true).
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val invalid = composer.i(controller) or composer.i(viewModel) or composer.g(onAction)
                    var action = composer.M()
                    // A new TopBarAction is built and passed to i0 when any of the three checks on
                    // controller, viewModel and onAction returns true, or when M() returns
                    // t2.m_2.a; otherwise the object from M() is used unchanged.
                    if (invalid || action === t2.m_2.a) {
                        action = TopBarAction(controller, viewModel, onAction, 1, false)
                        composer.i0(action)
                    }
                    p2.b4_2.n(action as () -> Any?, null, false, null, null, null, TopBarComposables.actionIcon, composer, 805306368, 510)
                } else {
                    composer.S()
                }
                return Unit
            }
            1 -> {
                val connectionState: State<*> = first as MutableState<*>
                val menuOpen = second as MutableState<Boolean>
                val navigator = third as ScreenNavigator
                val composer = arg2 as t2.q_2
                val changed = arg3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Each branch opens with its own number passed to X and ends with q(false).
                    if (connectionState.value is SolosConnected) {
                        composer.X(1527965625)
                        var openMenu = composer.M()
                        val empty = t2.m_2.a
                        // openMenu and dismissMenu capture only menuOpen, so they are rebuilt only
                        // when M() returns t2.m_2.a, with no other checks; they differ only in the
                        // kind given to StateLambda, 16 and 15.
                        if (openMenu === empty) {
                            openMenu = StateLambda(menuOpen, 16)
                            composer.i0(openMenu)
                        }
                        p2.b4_2.g(openMenu as () -> Any?, null, false, null, null, SolosComposables.menuButtonContent, composer, 1572870, 62)
                        // expanded is read from menuOpen each time this branch runs, and the
                        // dropdown's content lambda receives both navigator and menuOpen.
                        val expanded = menuOpen.value
                        var dismissMenu = composer.M()
                        if (dismissMenu === empty) {
                            dismissMenu = StateLambda(menuOpen, 15)
                            composer.i0(dismissMenu)
                        }
                        p2.p_2.a(
                            expanded, dismissMenu as () -> Any?, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                            b3.k.c(-1923408169, ContentLambda(2, navigator, menuOpen), composer), composer, 48
                        )
                        composer.q(false)
                    } else {
                        composer.X(1528852659)
                        q1.c_2.c(androidx.compose.foundation.layout.b_2.l(h3.o.a, 48), composer)
                        composer.q(false)
                    }
                } else {
                    composer.S()
                }
                return Unit
            }
        }
        // Kinds 2, 3 and the former else stand in TopBarLambdaUnbuilt.kt; any other kind draws nothing.
        return Unit
    }
}
