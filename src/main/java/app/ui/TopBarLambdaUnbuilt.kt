package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.glasses.GlassesAction as ContextLambda
import app.tracking.ReminderRepository as AppBarController
import ui.chat.ComposeLambda as ContentLambda
import app.dialogs.Dialogs
import androidx.navigation.NavController as ScreenNavigator
import app.primary.PrimaryScreenComposables
import language.LanguageSelectionViewModel as PrimaryScreenViewModel
import app.secondary.SecondaryScreenComposables
import obvaren.ui.ObvaRenViewModel as SecondaryScreenViewModel
import app.solos.SolosComposables
import app.solos.SolosConnected
import app.state.StateLambda
import app.ui.modifier.ChatInvokable1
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

// The app kinds of the merged class TopBarLambda that can't be built (TopBarLambda.kt builds kinds
// 0 and 1). Left out of the build: no file (src/main/java, adapters, held dirs) constructs
// TopBarLambda at all, and these kinds show app composables that no file holds under any name and
// whose content their use does not show: kind 2 app.dialogs.Dialogs.ActionDialog (confirm,
// dismiss, and an action opening the privacy-policy link; its texts appear nowhere), kind 3 and
// the else the top bar action labels of the language and speaking-rate screens
// (app.primary.PrimaryScreenComposables / app.secondary.SecondaryScreenComposables.actionIcon;
// ComposeContentDispatcher kind 26, a second Done label that no file builds, may be one of them,
// but nothing shows which).
// Merges several three-argument composable lambdas; [kind] selects which one runs.
class TopBarLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            2 -> {
                val onConfirm = first as () -> Any?
                val onDismiss = second as () -> Any?
                val context = third as Context
                val composer = arg2 as t2.q_2
                val invalid = composer.i(context)
                var onOpen = composer.M()
                if (invalid || onOpen === t2.m_2.a) {
                    onOpen = ContextLambda(context, 5)
                    composer.i0(onOpen)
                }
                Dialogs.ActionDialog(onConfirm, onDismiss, onOpen as () -> Any?, composer, 0)
                return Unit
            }
            3 -> {
                val controller = first as AppBarController
                val viewModel = second as PrimaryScreenViewModel
                val onAction = third as ChatInvokable2
                val composer = arg2 as t2.q_2
                val changed = arg3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val invalid = composer.i(controller) or composer.i(viewModel) or composer.g(onAction)
                    var action = composer.M()
                    if (invalid || action === t2.m_2.a) {
                        action = TopBarAction(controller, viewModel, onAction, 23)
                        composer.i0(action)
                    }
                    p2.b4_2.n(action as () -> Any?, null, false, null, null, null, PrimaryScreenComposables.actionIcon, composer, 805306368, 510)
                } else {
                    composer.S()
                }
                return Unit
            }
            else -> {
                val controller = first as AppBarController
                val viewModel = second as SecondaryScreenViewModel
                val onAction = third as ChatInvokable1
                val composer = arg2 as t2.q_2
                val changed = arg3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val invalid = composer.i(controller) or composer.i(viewModel) or composer.g(onAction)
                    var action = composer.M()
                    if (invalid || action === t2.m_2.a) {
                        action = TopBarAction(controller, viewModel, onAction, 24)
                        composer.i0(action)
                    }
                    p2.b4_2.n(action as () -> Any?, null, false, null, null, null, SecondaryScreenComposables.actionIcon, composer, 805306368, 510)
                } else {
                    composer.S()
                }
                return Unit
            }
        }
    }
}
