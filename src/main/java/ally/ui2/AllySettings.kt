package ally.ui2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.solos.SolosRepository
import com.cysarex.assistant.R
import com.cysarex.assistant.db.user_db.AllyUiModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ui.components.TopBarScaffold

/**
 * The settings landing screen (route SettingsLandingScreen): the preferences list
 * (PreferencesScreenContent) under a top bar with a back button. [onClick] is handed on to the
 * content, which takes it as its last argument and does not use it.
 */
@Composable
fun AllySettings(
    context: Context,
    hasAccount: Boolean,
    isSubscribed: Boolean,
    ally: AllyUiModel?,
    allyHandler: Pair<*, *>?,
    onBack: () -> Unit,
    onNavigate: (String) -> Unit,
    onClick: () -> Unit,
) {
    TopBarScaffold(title = stringResource(R.string.head_preferences), onClickBack = onBack) {
        PreferencesScreenContent(hasAccount, onNavigate, isSubscribed, ally, allyHandler, context, onClick)
            .invoke(currentComposer, 0)
    }
}

/**
 * Route SettingsLandingScreen. AllyViewModel gives the signed-in state (state), whether the user
 * pays (uiState) and the selected ally (userState); the stored glasses (SolosRepository.storedDevice,
 * null when none is paired) decide whether the glasses row opens the pairing or the glasses screen
 * (DispatchFunction kind 18). Rows hand their routes to the nav controller; back pops the stack.
 */
@Composable
fun SettingsLandingScreen(
    navController: NavController,
    viewModel: AllyViewModel = koinViewModel(),
    solosRepository: SolosRepository = koinInject(),
) {
    val hasAccount by (viewModel.state as kotlinx.coroutines.flow.StateFlow<Boolean>).collectAsState()
    val isSubscribed by (viewModel.uiState as kotlinx.coroutines.flow.StateFlow<Boolean>).collectAsState()
    val ally by (viewModel.userState as kotlinx.coroutines.flow.StateFlow<AllyUiModel?>).collectAsState()
    val storedDevice by produceState<Pair<String, String>?>(null, solosRepository) {
        value = solosRepository.storedDevice()
    }
    AllySettings(
        context = LocalContext.current,
        hasAccount = hasAccount,
        isSubscribed = isSubscribed,
        ally = ally,
        allyHandler = storedDevice,
        onBack = { navController.popBackStack() },
        onNavigate = { route -> navController.navigate(route) },
        onClick = {},
    )
}
