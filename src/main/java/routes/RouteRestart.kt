package routes

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import runtime.Updaters
import subscription.SubscriptionButtons

/**
 * Restart block of subscription.SubscriptionButtons: when its scope is recomposed, the buttons are
 * called again with the same navController and the captured change flags (low bit set, so the
 * call is not skipped). kind is kept as given; kind 6 is SubscriptionButtons.
 */
class RouteRestart(
    private val navController: NavController,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SubscriptionButtons(navController, composer, Updaters.updateChangedFlags(changed or 1))
    }
}
