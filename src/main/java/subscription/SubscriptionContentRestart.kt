package subscription

import androidx.compose.runtime.Composer
import runtime.Updaters

/**
 * Restart block of [SubscriptionContent]: when its scope is recomposed, the content is called
 * again with the same seven values and the captured change flags (low bit set, so the call is not
 * skipped).
 */
class SubscriptionContentRestart(
    private val isLoading: Boolean,
    private val identifier: String?,
    private val expirationDate: String?,
    private val planPeriod: String?,
    private val backClicked: Function0<*>?,
    private val subscriptionClicked: Function0<*>?,
    private val refreshClicked: Function0<*>?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SubscriptionContent(
            isLoading, identifier, expirationDate, planPeriod, backClicked, subscriptionClicked,
            refreshClicked, composer, Updaters.updateChangedFlags(changed or 1)
        )
    }
}
