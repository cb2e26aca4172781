/*
 * Runs a multi-step onboarding flow in Compose. OnboardingScreen reads a shared view model: its UI
 * state and volume level are collected from flows, and its other flags are read as values. It maps
 * the current step to a title, texts, button labels, click handlers and an image slot, then hands
 * all of them to OnboardingStepContent. That composable lays them out under a top bar scaffold and
 * decides whether the primary button is enabled. Primary clicks mostly call nextStep and secondary
 * clicks call skipStep or pop the back stack, so the order of steps is kept in the view model and
 * this screen only reacts to the state it emits.
 */
@file:JvmName("OnboardingScreens")

package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import ui.components.TopBarScaffold
import app.theme.appFontFamily
import com.cysarex.assistant.R
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber
import java.util.concurrent.Executors
import t2.e
import t2.m
import d0.a
import d0.b
import d0.m

@Composable
fun OnboardingScreen(navController: NavController) {
    // The view model is resolved through Koin against the current ViewModelStoreOwner, so
    // composables under the same owner receive the same instance; checkNotNull throws
    // IllegalStateException when no owner is present in composition.
    val sharedViewModel: SolosOnboardingViewModel =
        koinViewModel(viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current))
    LocalContext.current
    val uiState by sharedViewModel.uiState.collectAsState()
    // These three flags are read directly through .value rather than collected like uiState and
    // volumeLevel.
    val touchbarActive = sharedViewModel.touchbarActive.value
    val actionSuccessLabelVisible = sharedViewModel.actionSuccessLabelVisible.value
    val volumeLevel by sharedViewModel.volumeLevel.collectAsState()
    // Default secondary action leaves the screen; the Error and InitialUiState branches keep it,
    // and every other branch replaces it.
    var secondaryBtnAction: () -> Unit = { navController.popBackStack() }
    // Becomes true only while the WalkieTalkieState branch is composed, and feeds the primary
    // button's enable rule in OnboardingStepContent.
    var isWalkieTalkieStep = false
    val walkieTalkieEnabled = sharedViewModel.walkieTalkieEnabled.value

    val selector = v0.b_2(v0.a_2(0), null, 0)
    // Built once and kept for the lifetime of the screen.
    val config = remember {
        d0.c0_2().apply { b.m(j0.z0_2.G, selector) }.a()
    }
    // A single worker thread created once per entry into composition; because the effect below is
    // keyed on Unit, onDispose runs only when the screen leaves composition, not on recomposition.
    val executor = remember { Executors.newSingleThreadExecutor() }
    // Releases the executor when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose { executor.shutdown() }
    }

    // Declared without initial values, so the compiler requires every when branch to assign each
    // of them before OnboardingStepContent is called.
    val title: String
    val description: String
    val tryText: String
    val actionBtnText: String
    val secondaryBtnText: String
    val actionOnClick: () -> Unit
    val isVolumeStep: Boolean
    val contentSlot: @Composable () -> Unit
    // Error is matched by type and the other steps by equality; any state not listed falls through
    // to the finish branch.
    when (uiState) {
        is Error -> {
            actionOnClick = { sharedViewModel.nextStep() }
            // Calls made directly inside a branch run during composition, so they repeat on every
            // recomposition while the state stays in that branch.
            sharedViewModel.hideActionSuccessLabel()
            title = "Connecting to your device"
            secondaryBtnText = "skip onboarding"
            contentSlot = connectingStep
            description = ""
            actionBtnText = "Connecting ..."
            isVolumeStep = false
            // An empty tryText hides the hint line, because OnboardingStepContent draws it only
            // when it is not empty.
            tryText = ""
        }

        InitialUiState -> {
            title = stringResource(R.string.ally_sg_head_onboarding)
            description = stringResource(R.string.ally_sg_welcome_onboarding)
            actionBtnText = stringResource(R.string.ally_sg_start_onboarding)
            secondaryBtnText = stringResource(R.string.ally_sg_skip_onboarding)
            actionOnClick = { sharedViewModel.nextStep() }
            sharedViewModel.hideActionSuccessLabel()
            // Logged at error level just before the touchbar flag is set, and that flag is what
            // lets the primary button be pressed.
            Timber.e("SolosOnboardingSharedViewModel.updateActionBtnActiveState: called with true")
            sharedViewModel.setTouchbarActive(true)
            contentSlot = onboardingStep
            tryText = ""
            isVolumeStep = false
        }

        TouchbarState -> {
            title = stringResource(R.string.ally_sg_head_detect_touchbar)
            description = stringResource(R.string.ally_sg_text_detect_touchbar)
            tryText = stringResource(R.string.ally_sg_try)
            actionBtnText = stringResource(R.string.continue_text)
            secondaryBtnText = stringResource(R.string.btn_sg_skip_step)
            actionOnClick = { sharedViewModel.nextStep() }
            secondaryBtnAction = { sharedViewModel.skipStep() }
            contentSlot = touchbarStep
            isVolumeStep = false
        }

        CallState -> {
            title = stringResource(R.string.ally_sg_head_initiating_call)
            description = stringResource(R.string.ally_sg_initiating_call)
            tryText = stringResource(R.string.ally_sg_start_call_try)
            actionBtnText = stringResource(R.string.continue_text)
            secondaryBtnText = stringResource(R.string.btn_sg_skip_step)
            actionOnClick = { sharedViewModel.nextStep() }
            secondaryBtnAction = { sharedViewModel.skipStep() }
            contentSlot = initiatingCallStep
            isVolumeStep = false
        }

        WalkieTalkieState -> {
            title = stringResource(R.string.ally_sg_head_walkie_talkie)
            description = stringResource(R.string.ally_sg_walkie_talkie)
            tryText = stringResource(R.string.ally_sg_walkietalkie_try)
            actionBtnText = stringResource(R.string.continue_text)
            secondaryBtnText = stringResource(R.string.btn_sg_skip_step)
            // The click lambdas reset the local flag before handing control to the view model.
            actionOnClick = {
                isWalkieTalkieStep = false
                sharedViewModel.nextStep()
            }
            secondaryBtnAction = {
                isWalkieTalkieStep = false
                sharedViewModel.skipStep()
            }
            // Marks this step, so the primary button also requires walkieTalkieEnabled.
            isWalkieTalkieStep = true
            contentSlot = walkieTalkieStep
            isVolumeStep = false
        }

        IdleState -> {
            title = stringResource(R.string.ally_sg_head_ending_call)
            description = stringResource(R.string.ally_sg_ending_call)
            tryText = stringResource(R.string.ally_sg_walkietalkie_try)
            actionBtnText = stringResource(R.string.continue_text)
            secondaryBtnText = stringResource(R.string.btn_sg_skip_step)
            actionOnClick = { sharedViewModel.nextStep() }
            secondaryBtnAction = { sharedViewModel.skipStep() }
            contentSlot = endingCallStep
            isVolumeStep = false
        }

        SlidingState -> {
            title = stringResource(R.string.ally_sg_head_volume_settings)
            description = stringResource(R.string.ally_sg_volume_settings)
            tryText = stringResource(R.string.ally_sg_try)
            actionBtnText = stringResource(R.string.continue_text)
            secondaryBtnText = stringResource(R.string.btn_sg_skip_step)
            actionOnClick = { sharedViewModel.nextStep() }
            secondaryBtnAction = { sharedViewModel.skipStep() }
            contentSlot = volumeStep
            // Only this branch shows the volume bar, which is driven by volumeLevel.
            isVolumeStep = true
        }

        else -> {
            title = stringResource(R.string.ally_sg_head_finish_onboarding)
            description = stringResource(R.string.ally_sg_finish_onboarding)
            actionBtnText = stringResource(R.string.call_ally)
            secondaryBtnText = stringResource(R.string.btn_sg_back_home)
            // On the final step both buttons leave the flow by popping the back stack instead of
            // advancing the view model.
            actionOnClick = { navController.popBackStack() }
            secondaryBtnAction = { navController.popBackStack() }
            Timber.e("SolosOnboardingSharedViewModel.updateActionBtnActiveState: called with true")
            // The touchbar flag is enabled again here so that the finish button can be pressed
            // whatever state earlier steps left it in.
            sharedViewModel.setTouchbarActive(true)
            sharedViewModel.hideActionSuccessLabel()
            contentSlot = finishStep
            tryText = ""
            isVolumeStep = false
        }
    }
    OnboardingStepContent(
        title = title,
        description = description,
        tryText = tryText,
        actionBtnText = actionBtnText,
        secondaryBtnText = secondaryBtnText,
        isWalkieTalkieStep = isWalkieTalkieStep,
        isVolumeStep = isVolumeStep,
        volumeLevel = volumeLevel,
        walkieTalkieEnabled = walkieTalkieEnabled,
        touchbarActive = touchbarActive,
        actionSuccessLabelVisible = actionSuccessLabelVisible,
        onNavigateBack = { navController.popBackStack() },
        actionOnClick = actionOnClick,
        secondaryBtnAction = secondaryBtnAction,
        contentSlot = contentSlot
    )
}

/**
 * Each of the eight step slots draws the same image stack with the default empty Modifier.
 */
private val connectingStep: @Composable () -> Unit = { OnboardingImages(Modifier) }
private val onboardingStep: @Composable () -> Unit = { OnboardingImages(Modifier) }
private val touchbarStep: @Composable () -> Unit = { OnboardingImages(Modifier) }
private val initiatingCallStep: @Composable () -> Unit = { OnboardingImages(Modifier) }
private val walkieTalkieStep: @Composable () -> Unit = { OnboardingImages(Modifier) }
private val endingCallStep: @Composable () -> Unit = { OnboardingImages(Modifier) }
private val volumeStep: @Composable () -> Unit = { OnboardingImages(Modifier) }
private val finishStep: @Composable () -> Unit = { OnboardingImages(Modifier) }

@Composable
fun DrawableImage(drawableRes: Int) {
    Box {
        Image(
            painter = painterResource(drawableRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 32.dp),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun OnboardingImages(modifier: Modifier) {
    // Box stacks its children, so the glasses image is drawn over the squiggly one. The back image
    // uses FillWidth, which matches the width even if its height then exceeds the bounds, while
    // the front image uses Fit.
    Box(
        modifier = modifier
    ) {
        Image(
            painter = painterResource(R.drawable.img_solos_onboarding_squiggly),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            contentScale = ContentScale.FillWidth
        )
        Image(
            painter = painterResource(R.drawable.img_solos_onboarding_glasses),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun GreatJobMessage() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        // The icon tint and the text color use the same color literal, so the tick and the message
        // appear as one label.
        Icon(
            painter = painterResource(R.drawable.ic_green_tick),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 8.dp),
            tint = Color(0xFF3E843E)
        )
        val content = stringResource(R.string.ally_sg_great_job)
        Text(
            text = content,
            style = TextStyle(
                color = Color(0xFF3E843E),
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                fontFamily = appFontFamily,
                lineHeight = 20.sp
            )
        )
    }
}

@Composable
fun ProgressPercentage(progress: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Disabled, with a no-op onValueChange, so the slider only indicates a value. For example,
        // a progress of 40 places the thumb at 40 within the 0 to 100 range, and the label below
        // reads "40%".
        Slider(
            value = progress.toFloat(),
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            valueRange = 0f..100f
        )
        val content = "$progress%"
        Text(
            text = content,
            modifier = Modifier.padding(top = 8.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 18.sp,
                fontWeight = FontWeight(500),
                fontFamily = appFontFamily,
                lineHeight = 22.sp
            )
        )
    }
}

@Composable
fun OnboardingStepContent(
    title: String,
    description: String,
    tryText: String,
    actionBtnText: String,
    secondaryBtnText: String,
    isWalkieTalkieStep: Boolean,
    isVolumeStep: Boolean,
    volumeLevel: Int,
    walkieTalkieEnabled: Boolean,
    touchbarActive: Boolean,
    actionSuccessLabelVisible: Boolean,
    onNavigateBack: () -> Unit,
    actionOnClick: () -> Unit,
    secondaryBtnAction: () -> Unit,
    contentSlot: @Composable () -> Unit
) {
    TopBarScaffold(
        title = title,
        onClickBack = onNavigateBack
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The slot is composed first, so the step image sits above the description and
            // buttons.
            contentSlot()
            Text(text = description)
            if (tryText.isNotEmpty()) {
                Text(text = tryText)
            }
            if (isVolumeStep) {
                ProgressPercentage(volumeLevel)
            }
            // The success message is shown only while the view model reports the label as visible.
            if (actionSuccessLabelVisible) {
                GreatJobMessage()
            }
            // Enabled when touchbarActive is true and, on the walkie talkie step,
            // walkieTalkieEnabled is also true. For example, on that step with touchbarActive true
            // and walkieTalkieEnabled false the button is disabled; on any other step
            // touchbarActive alone decides.
            Button(
                onClick = actionOnClick,
                enabled = touchbarActive && (!isWalkieTalkieStep || walkieTalkieEnabled)
            ) {
                Text(text = actionBtnText)
            }
            // The secondary button is never disabled, so the user can always skip or leave, even
            // while the primary button is blocked.
            TextButton(onClick = secondaryBtnAction) {
                Text(text = secondaryBtnText)
            }
        }
    }
}
