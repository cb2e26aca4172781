package homescreen

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import ally.ui.NewVoicesDialog
import app.compose.ComposeLambda
import app.home.ChatMode
import app.auth.flow.PasswordFieldLambda
import app.livekit.ResumableTaskLambda
import app.solos.MultiCaseCoroutine
import app.solos.SettingsNavigationCallback
import app.tracking.ReminderRepository
import com.cysarex.assistant.db.home_db.HomeButtonModel
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The start screen (route "Home", NavComposableContent kind 20). Entering runs the launch work once
 * per view model (ResumableTaskLambda kind 14: the user-data sync and loadOnStart). The visible home
 * buttons stand in their order (versionTracker, refilled by EventDispatcher kind 18); a tap hands the
 * button to previewUriFlow, and handleButtonAction (MultiCaseCoroutine case 5) opens its voice or text
 * chat and clears it. An import-photo button opens the photo picker, whose pick savePhotoUri
 * (ComposeLambda kind 26) caches before opening ChatFromTakePhoto. The "new voices" dialog shows while
 * newTtsDialogFlow asks for it; either button marks it shown, and the second opens the ally list. The settings icon
 * above the buttons opens the settings.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(
    navController: NavController,
    viewModel: HomeScreenViewModel = koinViewModel(),
    analyticsWrapper: ReminderRepository = koinInject(),
) {
    val context = LocalContext.current
    LaunchedEffect(viewModel, block = ResumableTaskLambda(viewModel, null, 14) as suspend CoroutineScope.() -> Unit)
    val photoPicker = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        ComposeLambda(context, viewModel, navController, 26) as (Uri?) -> Unit,
    )
    val pressed = viewModel.previewUriFlow.value
    LaunchedEffect(pressed) {
        MultiCaseCoroutine(5, viewModel, photoPicker, analyticsWrapper, navController).run()
    }
    // The settings icon (PasswordFieldLambda's last kind: ic_settings described as Preferences, tinted while its
    // state is set) opens the settings landing (SettingsNavigationCallback kind 1, which sets that state first).
    val settingsOpened = remember { mutableStateOf<Any?>(false) }
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        IconButton(onClick = SettingsNavigationCallback(navController, settingsOpened, 1) as () -> Unit, modifier = Modifier.align(Alignment.End)) {
            PasswordFieldLambda(settingsOpened, 5).invoke(currentComposer, 1)
        }
        for (item in viewModel.versionTracker) {
            val button = item as HomeButtonModel
            Button(
                onClick = {
                    if (button.operation == ChatMode.IMPORT_PHOTO) {
                        photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    } else {
                        viewModel.previewUriFlow.value = button
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = button.containerColor, contentColor = button.contentColor),
            ) {
                Text(button.text)
            }
        }
    }
    if (viewModel.newTtsDialogFlow.value) {
        NewVoicesDialog(
            onDismiss = { viewModel.markNewTtsDialogAsShown() },
            onGoToAllies = {
                viewModel.markNewTtsDialogAsShown()
                navController.navigate("AllyListSettingsScreen")
            },
        )
    }
}
