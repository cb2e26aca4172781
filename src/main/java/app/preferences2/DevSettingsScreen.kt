package app.preferences2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import ui.components.TopBarScaffold

/**
 * The developer settings route (DevSettingsScreen, NavComposableContent kind 0): the dev key, secret
 * and socket URL as DataStoreRepo.readVersionInfo reads them (FetchTokenRequestBuilder sends them with
 * the token request once key and secret are set). The fields start from the stored values; Save writes
 * the three app preferences back; the last button opens the feature-flag route. Back pops the route.
 */
@Composable
fun DevSettingsScreen(navController: NavController, dataStoreRepo: DataStoreRepo = koinInject()) {
    val stored by produceState<DevSettings?>(null, dataStoreRepo) { value = dataStoreRepo.readVersionInfo() }
    val scope = rememberCoroutineScope()
    TopBarScaffold(title = "Developer settings", isLoading = stored == null, onClickBack = { navController.popBackStack() }) {
        val loaded = stored
        if (loaded != null) {
            var apiKey by remember(loaded) { mutableStateOf(loaded.apiKey) }
            var apiSecret by remember(loaded) { mutableStateOf(loaded.apiSecret) }
            var wsUrl by remember(loaded) { mutableStateOf(loaded.wsUrl) }
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(apiKey, { apiKey = it }, Modifier.fillMaxWidth(), label = { Text("API key") })
                OutlinedTextField(apiSecret, { apiSecret = it }, Modifier.fillMaxWidth(), label = { Text("API secret") })
                OutlinedTextField(wsUrl, { wsUrl = it }, Modifier.fillMaxWidth(), label = { Text("Socket URL") })
                Button(onClick = {
                    scope.launch {
                        val store = dataStoreRepo.preferenceStore
                        store.write(apiKey, AppPreferenceKeys.apiKey)
                        store.write(apiSecret, AppPreferenceKeys.apiSecret)
                        store.write(wsUrl, AppPreferenceKeys.wsUrl)
                    }
                }) { Text("Save") }
                // The flag screen's route; nothing else in the app opens it.
                Button(onClick = { navController.navigate("FeatureFlagScreen") }) { Text("Feature flags") }
            }
        }
    }
}
