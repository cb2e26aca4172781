package app.ally.dispatch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.livekit.ResumableTaskLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel
import ui.components.TopBarScaffold

/**
 * The feature-flag route (FeatureFlagScreen, NavComposableContent kind 1): every [FeatureFlag] with
 * the value the view model's repository answers, one switch per flag. The map is the flag screen's
 * load (ResumableTaskLambda kind 13: FeatureFlag.entries in order, each through
 * repository.isEnabled), run off the main thread. The release build reads
 * every flag from Remote Config and the local store has no writer, so the switches only show.
 */
@Composable
fun FeatureFlagScreen(navController: NavController, viewModel: FeatureFlagViewModel = koinViewModel()) {
    val flags by produceState(emptyMap<FeatureFlag, Boolean>(), viewModel) {
        value = withContext(Dispatchers.IO, ResumableTaskLambda(viewModel, null, 13) as suspend CoroutineScope.() -> Map<FeatureFlag, Boolean>)
    }
    TopBarScaffold(title = "Feature flags", onClickBack = { navController.popBackStack() }) {
        Column(Modifier.padding(16.dp)) {
            for ((flag, enabled) in flags) {
                Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(flag.serverKey, Modifier.weight(1f))
                    Switch(checked = enabled, onCheckedChange = null)
                }
            }
        }
    }
}
