/*
 * Two routes of the glasses pairing flow. SolosPairingStep1 only introduces the setup and forwards
 * to step 2. SolosPairingStep2 observes the shared view model's uiState and intentSender as
 * Compose state. It picks the runtime permissions by API level and registers a permission launcher
 * and a chooser launcher. It runs one effect per observed value and draws a status line above a
 * connect button that starts the whole chain.
 */
package app.navigation

import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.assistant.tasks.ActionCoroutine
import app.bio.NavigationLambda
import app.country.MiscActions
import app.ui.DispatchLambda
import com.cysarex.assistant.R
import org.koin.androidx.compose.koinViewModel
import ui.components.TopBarScaffold

/**
 * Route SolosPairingStep1: the glasses setup introduction. Its continue button is NavigationLambda
 * kind 28, which opens SolosPairingStep2.
 */
@Composable
fun SolosPairingStep1(navController: NavController) {
    // Back only pops the current route off the nav stack; nothing in the view model is reset.
    TopBarScaffold(
        title = stringResource(R.string.ally_sg_head_onboarding),
        onClickBack = { navController.popBackStack() }
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(stringResource(R.string.ally_sg))
            Text(stringResource(R.string.ally_sg_body))
            Button(onClick = { NavigationLambda(navController, 28).invoke() }) {
                Text(stringResource(R.string.continue_text))
            }
        }
    }
}

/**
 * Route SolosPairingStep2: pairs the glasses through SolosPairingSharedViewModel. The connect
 * button is MiscActions kind 2 (location check, then the permission request or the scan), the
 * permission result DispatchLambda kind 12, the companion chooser launch ActionCoroutine case 9 and
 * the return after pairing ActionCoroutine case 1.
 */
@Composable
fun SolosPairingStep2(
    navController: NavController,
    viewModel: SolosPairingSharedViewModel = koinViewModel()
) {
    val context = LocalContext.current
    // collectAsState recomposes this screen on every new uiState, which also re-keys the second
    // LaunchedEffect below.
    val uiState = viewModel.uiState.collectAsState()
    val intentSender = viewModel.intentSender.collectAsState()
    // The scan needs BLUETOOTH_SCAN and the connection BLUETOOTH_CONNECT from API 31; below that
    // the scan needs ACCESS_FINE_LOCATION (the checks in SuspendTask case 8 and onScanResult).
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
    } else {
        arrayOf("android.permission.ACCESS_FINE_LOCATION")
    }
    // RequestMultiplePermissions delivers a map from permission name to granted flag, and this
    // callback hands that map, with the view model and context, to DispatchLambda kind 12.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> DispatchLambda(12, viewModel, context).invoke(result) }
    // The chooser launcher's own result callback does nothing; the launcher is only passed to
    // ActionCoroutine case 9.
    val chooserLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { }
    // Keyed on the intent sender's value, so each new value cancels the running effect and starts
    // a fresh one; the State object itself, not its value, goes to the coroutine.
    LaunchedEffect(intentSender.value) {
        ActionCoroutine(9, intentSender, chooserLauncher, viewModel).invoke(this)
    }
    // Restarts on every uiState change, cancelling the previous run, so case 1 always sees the
    // latest state.
    LaunchedEffect(uiState.value) {
        ActionCoroutine(1, navController, viewModel, uiState).invoke(this)
    }
    TopBarScaffold(
        title = stringResource(R.string.ally_sg_head_onboarding),
        onClickBack = { navController.popBackStack() }
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Any state not listed, such as IdleState or UnpairedState, falls to else and shows no
            // status text.
            when (val state = uiState.value) {
                SolosUiState.ConnectingState -> Text(stringResource(R.string.connecting))
                SolosUiState.PairedState -> Text(stringResource(R.string.connected))
                SolosUiState.DisconnectedState -> Text(stringResource(R.string.disconnected))
                is ErrorState -> Text(stringResource(R.string.ally_sg_head_error) + ": " + state.message)
                else -> Unit
            }
            // A new MiscActions is built per click; the button is disabled only during
            // ConnectingState, so it cannot be pressed again until the state moves on.
            Button(
                onClick = { MiscActions(context, permissions, viewModel, permissionLauncher).invoke() },
                enabled = uiState.value != SolosUiState.ConnectingState
            ) {
                Text(stringResource(R.string.btn_connect_glasses))
            }
        }
    }
}
