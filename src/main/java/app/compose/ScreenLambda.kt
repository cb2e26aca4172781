package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.chat.RateLimitStatus
import app.feedback.RatingFeedbackBar
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysarex.assistant.R

/**
 * A composable lambda chosen by [kind]; each kind reads its three captured values as its own
 * types. Kind 9 is the subscription details card (SubscriptionLambda kind 2 puts it in a surface):
 * the plan the user is on, as the account screen words it, then the plan's product identifier
 * and its expiry date when one is known.
 */
class ScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        when (kind) {
            9 -> {
                val identifier = first as String?
                val expirationDate = second as String?
                val plan = third as String?
                // Forced (1): the card is a fresh lambda on every call, so it always reads the
                // values this instance holds.
                runComposable(composer) { SubscriptionDetailsCard(plan, identifier, expirationDate) }
            }
        }
        return Unit
    }
}

@Composable
private fun SubscriptionDetailsCard(plan: String?, identifier: String?, expirationDate: String?) {
    Column(modifier = Modifier.padding(16.dp)) {
        if (plan != null) {
            Text(stringResource(R.string.you_are_currently_on_plan, plan))
        }
        if (identifier != null) {
            Text(identifier)
        }
        if (expirationDate != null) {
            Text(expirationDate)
        }
    }
}

/**
 * The end-of-chat prompt's body, which RatingFeedbackBar.renderFeedbackBar shows: a signed-out user is told an account
 * is needed and offered Sign in, a free user is told the limit is reached and offered the upgrade, each through
 * [onClickRateLimitAction] (the chat's ActionLambda kind 11, which opens the login landing or the plans); the feedback
 * prompt alone offers Close there. The feedback control is the file's own "Flag offensive content" label
 * (RatingFeedbackBar.tertiaryStyle); it hands [onClickFeedback] false, the success flag that the chat's feedback
 * submit reads (DispatchLambda kind 19).
 */
@Composable
fun ScreenLambda(status: RateLimitStatus?, onClickRateLimitAction: () -> Unit, onClickFeedback: (Any?) -> Any?) {
    Surface(Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            when (status) {
                RateLimitStatus.NoAccountRateLimit -> Text(stringResource(R.string.account_required))
                RateLimitStatus.FreeAccountRateLimit -> Text(stringResource(R.string.rate_limiter_upgrade))
                else -> Unit
            }
            Row {
                Button(onClick = onClickRateLimitAction) {
                    Text(
                        stringResource(
                            when (status) {
                                RateLimitStatus.NoAccountRateLimit -> R.string.sign_in
                                RateLimitStatus.FreeAccountRateLimit -> R.string.upgrade_ally_pro
                                else -> R.string.close
                            }
                        )
                    )
                }
                TextButton(onClick = { onClickFeedback(false) }) {
                    RatingFeedbackBar.tertiaryStyle(this, currentComposer, 0)
                }
            }
        }
    }
}
