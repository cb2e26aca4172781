package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
