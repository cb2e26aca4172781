package obvaren.ui

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ally.sync.ObvaRenLambda
import com.cysarex.assistant.R
import composable.ComposableBlock
import lazylist.items
import theme.AppTypography

/**
 * The speaking-rate list (ObvaRenSelector's content), drawn as the app's compiled pieces draw it:
 * the description, then one row per rate 16dp below it (app.ui.compose.ScreenContentLambda's else
 * kind); each row is the compiled row lambda ally.sync.ObvaRenLambda (the rate's name, the selected
 * icon when it is the selected rate, a divider between rows; a click picks the rate through
 * ObvaRenSelectedAction).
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
            items(
                viewModel.rates.size, null, null,
                ComposableBlock(ObvaRenLambda(viewModel.rates, viewModel, accessibilityManager, context, onContinueClicked, 1), true, -1),
            )
        }
    }
}
