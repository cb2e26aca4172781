package obvaren.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.tracking.ReminderRepository
import com.cysarex.assistant.R
import theme.AppTypography

/**
 * The speaking-rate selector's bar (ObvaRenSelector's topBar): the "Speaking rate" heading and a
 * Done button. Done logs the picked rate ("Speaking Rate Selection", key "rate") and hands it on,
 * as the app's compiled click for this screen does (app.ui.ActionLambda's else kind).
 */
@Composable
fun ObvaRenOptions(
    viewModel: ObvaRenViewModel,
    onRateSelected: (String) -> Unit,
    reminderRepository: ReminderRepository,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.speaking_rate),
            modifier = Modifier.semantics { heading() },
            style = AppTheme.headingStyle,
        )
        TextButton(
            onClick = {
                reminderRepository.trackEvent(viewModel.rate.value, "Speaking Rate Selection", "rate")
                onRateSelected(viewModel.rate.value)
            },
        ) {
            Text(text = stringResource(R.string.done), style = AppTypography.buttonStyle)
        }
    }
}
