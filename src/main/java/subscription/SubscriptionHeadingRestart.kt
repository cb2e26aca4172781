package subscription

import androidx.compose.runtime.Composer
import runtime.Updaters

/**
 * Restart block of [SubscriptionHeading]: when its scope is recomposed, the heading is called
 * again with the same two callbacks and the captured change flags (low bit set, so the call is not
 * skipped). kind is kept as given; kind 1 is SubscriptionHeading.
 */
class SubscriptionHeadingRestart(
    private val onBackClicked: Function0<*>?,
    private val onSubscriptionRefresh: Function0<*>?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SubscriptionHeading(onBackClicked, onSubscriptionRefresh, composer, Updaters.updateChangedFlags(changed or 1))
    }
}
