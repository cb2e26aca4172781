package obvaren.ui

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysarex.assistant.R
import theme.AppTypography

/**
 * The speaking-rate list (ObvaRenSelector's content), drawn as the app's compiled pieces draw it:
 * the description, then one row per rate 16dp below it (app.ui.compose.ScreenContentLambda's else
 * kind); a row shows the rate's name, the selected icon when it is the selected rate (compared by
 * value), a divider between rows, and picks the rate through ObvaRenSelectedAction
 * (ally.sync.ObvaRenLambda).
 * Held: ObvaRenViewModel.rates, the rate list, exists in no file.
 */
@Composable
fun ObvaRenSelectedScreen(
    viewModel: ObvaRenViewModel,
    onContinueClicked: (String) -> Unit,
    accessibilityManager: AccessibilityManager,
    context: Context,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.select_speaking_rate_description), style = AppTypography.body)
        LazyColumn(modifier = Modifier.padding(top = 16.dp)) {
            items(viewModel.rates.size) { index ->
                val rate = viewModel.rates[index]
                val onClick = ObvaRenSelectedAction(viewModel, rate, accessibilityManager, context, onContinueClicked)
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = rate.displayName,
                        modifier = Modifier.weight(1f),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )
                    if (viewModel.selectedRate.value == rate.value) {
                        Icon(painterResource(R.drawable.ic_selected), stringResource(R.string.selected))
                    }
                }
                if (index < viewModel.rates.size - 1) {
                    HorizontalDivider()
                }
            }
        }
    }
}
