/*
 * Compose screens for a pair of Solos glasses, all driven by a SolosViewModel whose flows are
 * collected as Compose state and whose actions are called from click handlers. SolosScaffold shows
 * a tap sensitivity slider while connected and a resolution picker that can also take a picture.
 * SolosConnectionScreen reads the stored glasses and serial number once, then picks connected or
 * disconnected content and keeps a local reconnecting flag that chooses the loading text. The
 * content composables hold no state of their own and report every click back through lambdas.
 * Several view-model calls run in a coroutine scope remembered by each screen, so they are
 * cancelled when that screen leaves composition.
 */
@file:JvmName("GlassesScreens")

package app.solos

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.cysarex.assistant.R
import kotlinx.coroutines.launch
import solos.camera.SceneResolution
import ui.components.ActionButton
import ui.components.ActionLink
import ui.components.LoadingContainer
import ui.components.NavigationTopBar
import app.theme.LabelTextStyle
import w4.Y

/**
 * Settings screen: the sensitivity slider appears only while connectionState is Connected, but the
 * resolution selector is always shown.
 */
@Composable
fun SolosScaffold(
    navController: NavController,
    solosViewModel: SolosViewModel,
) {
    val connectionState by solosViewModel.connectionState.collectAsState()
    val status by solosViewModel.status.collectAsState()
    val tapSensitivity by solosViewModel.tapSensitivity.collectAsState()
    val scanResolution by solosViewModel.scanResolution.collectAsState()
    val scope = rememberCoroutineScope()

    LoadingContainer(
        topBar = { NavigationTopBar(navController) },
    ) {
        Column {
            if (connectionState is Connected) {
                // The slider reports only the value at the end of a drag, so setTapSensitivity
                // runs once per gesture rather than once per thumb move.
                TapSensitivitySlider(
                    value = tapSensitivity,
                    onValueChangeFinished = { value ->
                        scope.launch { solosViewModel.setTapSensitivity(value) }
                    },
                )
            }
            // Picking a menu entry calls setScanResolution directly without the scope; a long
            // press launches takePicture with the resolution currently selected.
            ResolutionSelector(
                title = "Resolution",
                selectedResolution = scanResolution,
                onResolutionSelected = { resolution -> solosViewModel.setScanResolution(resolution) },
                onCameraClick = { resolution ->
                    scope.launch { solosViewModel.takePicture(resolution) }
                },
            )
        }
    }
}

@Composable
fun SolosConnectionScreen(
    navController: NavController,
    solosViewModel: SolosViewModel,
) {
    val connectionState by solosViewModel.connectionState.collectAsState()
    val batteryLevel by solosViewModel.batteryLevel.collectAsState()
    // forgetState feeds both the busy spinner and the navigation decided in onScanStateChanged
    // below.
    val scanState by solosViewModel.forgetState.collectAsState()
    val storedDevice by solosViewModel.storedDevice.collectAsState()
    // True only while a forget is running; it shows the spinner and disables both forget links, so
    // a second forget cannot be started meanwhile.
    val isLoadingDevices = scanState is ForgetInProgress
    val isConnecting = connectionState is ConnectingState
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    val serialNumber = remember { mutableStateOf<String?>(null) }
    val menuExpanded = remember { mutableStateOf(false) }
    // Set only by the reconnect click. Combined with ConnectingState, it decides whether the
    // spinner shows, which text it uses and whether the reconnect button is enabled.
    val reconnecting = remember { mutableStateOf(false) }

    // Keyed on Unit, so the stored glasses and the serial number are read once each time this
    // screen enters composition. Until then the serial number stays null, which is passed on as "".
    LaunchedEffect(Unit) {
        solosViewModel.storedDeviceInformation()
        serialNumber.value = solosViewModel.readSerialNumber()
    }
    // Keyed on the collected state, so onScanStateChanged runs on entry and again each time the
    // forget state changes.
    LaunchedEffect(scanState) {
        solosViewModel.onScanStateChanged(context, scanState, navController)
    }
    // Keyed on both values so the check re-runs when either one changes. The flag is cleared once
    // the reconnect has connected; until the scan finds the glasses the state is not yet Connecting.
    LaunchedEffect(connectionState, reconnecting.value) {
        if (reconnecting.value && connectionState is Connected) {
            reconnecting.value = false
        }
    }

    // && binds tighter than ||, so this reads isLoadingDevices || (reconnecting && isConnecting).
    // For example, reconnecting true while the state is not yet Connecting, with no forget
    // running, gives false.
    val progressIndicatorVisible = isLoadingDevices || reconnecting.value && isConnecting
    // If a forget is running and a reconnect is connecting at the same time, the reconnecting text
    // wins over the loading text.
    val progressIndicatorText = if (reconnecting.value && isConnecting) {
        stringResource(R.string.reconnecting)
    } else {
        stringResource(R.string.loading)
    }
    LoadingContainer(
        topBar = { SolosTopBar(navController, connectionState, menuExpanded) },
        isLoading = progressIndicatorVisible,
        loadingText = progressIndicatorText,
    ) {
        // isBusy carries only the forget state; the reconnect progress reaches the content
        // separately as isReconnecting.
        GlassesStatusContent(
            connectionState = connectionState,
            serialNumber = serialNumber.value ?: "",
            batteryLevel = batteryLevel,
            device = storedDevice,
            isBusy = isLoadingDevices,
            onRestartClick = { scope.launch { solosViewModel.restartDevice() } },
            onForgetClick = {
                solosViewModel.resetDevices()
                // Leaving follows the forget's Idle state (onScanStateChanged), as the compiled screen does.
            },
            onStartOnboardingClick = { navController.navigate("SolosOnboardingScreen") },
            onReconnectClick = {
                reconnecting.value = true
                scope.launch { solosViewModel.reconnect() }
            },
            isReconnecting = reconnecting.value && isConnecting,
        )
    }
}

/**
 * Chooses between the two layouts by connection state alone. Each layout emits two sibling columns
 * straight into this Column, and SpaceBetween pushes the first one to the top and the second one
 * to the bottom.
 */
@Composable
fun GlassesStatusContent(
    connectionState: ConnectionState,
    serialNumber: String,
    batteryLevel: Int?,
    device: Pair<String?, String?>?,
    isBusy: Boolean,
    onRestartClick: () -> Unit,
    onForgetClick: () -> Unit,
    onStartOnboardingClick: () -> Unit,
    onReconnectClick: () -> Unit,
    isReconnecting: Boolean,
) {
    // verticalScroll comes before padding, so the padding scrolls along with the content rather
    // than staying fixed around it.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        if (connectionState is Connected) {
            GlassesConnectedContent(
                serialNumber = serialNumber,
                batteryLevel = batteryLevel,
                isBusy = isBusy,
                onRestartClick = onRestartClick,
                onForgetClick = onForgetClick,
                onStartOnboardingClick = onStartOnboardingClick,
            )
        } else {
            GlassesDisconnectedContent(
                device = device,
                isBusy = isBusy,
                isReconnecting = isReconnecting,
                onReconnectClick = onReconnectClick,
                onForgetClick = onForgetClick,
            )
        }
    }
}

/**
 * Emits two columns without a wrapper: the device info and the actions. Their placement therefore
 * depends on the caller's arrangement, which in GlassesStatusContent is SpaceBetween.
 */
@Composable
fun GlassesConnectedContent(
    serialNumber: String,
    batteryLevel: Int?,
    isBusy: Boolean,
    onRestartClick: () -> Unit,
    onForgetClick: () -> Unit,
    onStartOnboardingClick: () -> Unit,
) {
    Column {
        Text(
            text = stringResource(R.string.ally_sg_info_glasses_connected),
            modifier = Modifier.padding(bottom = 16.dp),
            color = MaterialTheme.colorScheme.onBackground,
            style = LabelTextStyle,
        )
        Text(
            text = stringResource(R.string.ally_sg_info_serial_number),
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.onBackground,
            style = LabelTextStyle,
        )
        Text(
            text = serialNumber,
            modifier = Modifier.padding(bottom = 16.dp),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = stringResource(R.string.ally_sg_info_battery),
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.onBackground,
            style = LabelTextStyle,
        )
        // A level of 80 shows as "80%"; a null level shows an empty line below the battery label.
        Text(
            text = batteryLevel?.let { "$it%" } ?: "",
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
    }


    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
    ) {
        ActionButton(
            text = stringResource(R.string.ally_sg_start_onboarding),
            onClick = onStartOnboardingClick,
        )
        // Restart is not gated by isBusy, so it stays clickable during a forget.
        ActionLink(
            text = stringResource(R.string.ally_sg_restart_device),
            color = MaterialTheme.colorScheme.onBackground,
            onClick = onRestartClick,
        )
        // Disabled while busy, so a forget already running cannot be started a second time from
        // here.
        ActionLink(
            text = stringResource(R.string.forget_this_device),
            color = MaterialTheme.colorScheme.error,
            enabled = !isBusy,
            onClick = onForgetClick,
        )
    }
}

/**
 * Disconnected counterpart of GlassesConnectedContent, with the same two-column shape: the stored
 * device details at the top and the reconnect and forget actions at the bottom.
 */
@Composable
fun GlassesDisconnectedContent(
    device: Pair<String?, String?>?,
    isBusy: Boolean,
    isReconnecting: Boolean,
    onReconnectClick: () -> Unit,
    onForgetClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.ally_sg_info_glasses_not_connected),
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Y),
        )
        Text(
            text = stringResource(R.string.paired_device),
            modifier = Modifier.padding(bottom = 4.dp),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Y),
        )
        // Shows the pair as first(second); for example, a pair of "A" and "B" shows as A(B).
        Text(
            text = "${device?.first}(${device?.second})",
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
    ) {
        // Disabled and relabelled only once the reconnect flag is set and the state has become
        // Connecting.
        ActionButton(
            text = if (isReconnecting) stringResource(R.string.reconnecting) else stringResource(
                R.string.reconnect_to_glasses
            ),
            enabled = !isReconnecting,
            onClick = onReconnectClick,
        )
        ActionLink(
            text = stringResource(R.string.forget_this_device),
            color = MaterialTheme.colorScheme.error,
            enabled = !isBusy,
            onClick = onForgetClick,
        )
    }
}

/**
 * Keeps a local float for the thumb and hands the caller an Int only when a drag ends.
 */
@Composable
fun TapSensitivitySlider(
    value: Int,
    onValueChangeFinished: (Int) -> Unit,
) {
    // Seeded from value, and seeded again whenever value changes, because remember is keyed on it.
    // During a drag the thumb follows this local state alone.
    val sliderValue = remember(value) { mutableStateOf(value.toFloat()) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        Text(
            text = "Tap Sensitivity",
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.onBackground,
            style = LabelTextStyle,
        )
        // With 0..232 and 231 steps, the track has 233 stops spaced by exactly 1, so every
        // position is a whole number and toInt below loses nothing.
        Slider(
            value = sliderValue.value,
            onValueChange = {
                sliderValue.value = it
            },
            modifier = Modifier.fillMaxWidth(),
            valueRange = 0f..232f,
            steps = 231,
            onValueChangeFinished = { onValueChangeFinished(sliderValue.value.toInt()) },
        )
        // Updates live during a drag from the local state, before the caller has received the
        // value.
        Text(
            text = "Current: ${sliderValue.value.toInt()} / 232",
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Displays the selected resolution as a link. A tap opens a menu of every SceneResolution, and a
 * long press hands the current one to onCameraClick.
 */
@Composable
fun ResolutionSelector(
    title: String,
    selectedResolution: SceneResolution,
    onResolutionSelected: (SceneResolution) -> Unit,
    onCameraClick: (SceneResolution) -> Unit,
) {
    // Menu visibility is kept here, so the caller sees only the selection and never the open or
    // closed state.
    val expanded = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.onBackground,
                style = LabelTextStyle,
            )
            // A long press triggers the camera with the current resolution, a tap opens the menu
            Box(
                modifier = Modifier.combinedClickable(
                    onLongClick = { onCameraClick(selectedResolution) },
                    onClick = { expanded.value = true },
                )
            ) {
                // The link opens the menu on its own click as well, so a tap gives the same result
                // when an accessibility service clicks the link itself.
                ActionLink(
                    text = selectedResolution.name,
                    color = MaterialTheme.colorScheme.onBackground,
                    onClick = { expanded.value = true },
                )
                // Laid over the link and taking nothing itself: a finger's press passes through it
                // to this box's handlers, where the link's button would have taken it first.
                Box(Modifier.matchParentSize().pointerInput(Unit) {})
                // Declared inside the clickable Box, so the menu is anchored to that box below the
                // resolution link.
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                ) {
                    // Entries are listed in their enum declaration order. Picking one reports it
                    // and then closes the menu, while dismissing the menu only closes it.
                    SceneResolution.entries.forEach { resolution ->
                        DropdownMenuItem(
                            text = { Text(resolution.name) },
                            onClick = {
                                onResolutionSelected(resolution)
                                expanded.value = false
                            },
                        )
                    }
                }
            }
        }
    }
}
