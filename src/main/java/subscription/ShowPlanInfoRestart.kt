package subscription

import androidx.compose.runtime.Composer
import runtime.Updaters

/**
 * Restart block of [ShowPlanInfo]: when its scope is recomposed, the card is called again with the
 * same icon, title and description and the captured change flags (low bit set, so the call is not
 * skipped).
 */
class ShowPlanInfoRestart(
    private val title: String?,
    private val icon: Int,
    private val changed: Int,
    private val description: String?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ShowPlanInfo(icon, title, description, composer, Updaters.updateChangedFlags(changed or 1))
    }
}
