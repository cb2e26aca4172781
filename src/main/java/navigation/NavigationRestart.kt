package navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import runtime.Updaters
import subscription.SubscriptionRoute
import subscription.SubscriptionViewModel

/**
 * Restart block of subscription.SubscriptionRoute: when its scope is recomposed, the route is
 * called again with the same navController, the view model it resolved and the captured change
 * flags (low bit set, so the call is not skipped). kind is kept as given; kind 13 is
 * SubscriptionRoute.
 */
class NavigationRestart(
    private val navController: NavController,
    private val viewModel: SubscriptionViewModel?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SubscriptionRoute(navController, viewModel, composer, Updaters.updateChangedFlags(changed or 1))
    }
}
