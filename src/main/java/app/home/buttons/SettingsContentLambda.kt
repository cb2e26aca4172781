/*
 * Composable content chosen by kind. Kind 1 renders subscriptionContent straight from a
 * SubscriptionUiModel. Any other kind switches on a PlansState and shows an info row, a weighted
 * text row, nothing, the upgrade-success view, or the full content. The two callbacks, onRetry,
 * onSave and both strings are passed unchanged to subscriptionContent.
 */
package app.home.buttons

import androidx.compose.runtime.Composable
import subscription.PlanLoadingSuccess
import subscription.PlansState
import subscription.SubscriptionStatus
import subscription.infoRow
import subscription.subscriptionContent
import subscription.upgradeSuccess
import subscription.weightedTextRow
import app.ui.compose.ComposeUtils.stringResource
import com.cysarex.assistant.R
import com.cysarex.assistant.billing.SubscriptionUiModel

class SettingsContentLambda(
    private val kind: Int,
    private val onMoveUp: (String) -> Unit,
    private val onMoveDown: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onSave: () -> Unit,
    private val subject: Any,
    private val payload: String,
    private val extra: String,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // The subject is cast without a check, so any other type throws ClassCastException.
            1 -> subscriptionContent(subject as SubscriptionUiModel, payload, extra, onMoveUp, onMoveDown, onRetry, onSave)
            else -> when (val s = subject as PlansState) {
                SubscriptionStatus.Idle -> infoRow(stringResource(R.string.error_loading_subscription))
                SubscriptionStatus.Loading -> infoRow(stringResource(R.string.error_payment_subscription))
                // Ready renders nothing at all.
                SubscriptionStatus.Ready -> Unit
                SubscriptionStatus.Failed -> weightedTextRow(stringResource(R.string.loading_subscription))
                is PlanLoadingSuccess -> subscriptionContent(s.uiModel, payload, extra, onMoveUp, onMoveDown, onRetry, onSave)
                SubscriptionStatus.Empty -> weightedTextRow(stringResource(R.string.loading_payment))
                SubscriptionStatus.Cancelled -> upgradeSuccess()
            }
        }
    }
}
