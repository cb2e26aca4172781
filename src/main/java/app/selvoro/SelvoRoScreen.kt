package app.selvoro

import android.Manifest
import android.graphics.Bitmap
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.ask.ui.VoiceInputScreen
import app.ask.ui.VoiceInputStateHolder
import app.ask.ui.VoiceInputStateHolderBase
import app.audio.AssistantRepository
import app.audio.AssistantViewModel
import app.audio.ScanReason
import app.auth.FirebaseAuthWrapper
import app.bio.ReferenceDispatcher
import app.camera3.CameraScreen
import app.camera3.ChatScreen
import app.camera3.TextChatViewModel
import app.chat.ServiceStarter
import app.country.MiscActions
import app.feedback.RatingFeedbackBar
import app.solos.Connected
import app.solos.SolosViewModel
import app.ui.ActionLambda
import app.util4.CallConnectionState
import app.util4.ErrorResult
import app.util4.Success
import com.cysarex.assistant.R
import io.sentry.config.hasPermission
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The chat route's screen (ComposableRoute kinds 0 and 2; its log line calls it SelvoRoScreen):
 * chatMode "text" shows the text chat (ChatInputKt's ChatScreen with TextChatViewModel), any other
 * mode the voice chat (VoiceInputComposables' VoiceInputScreen with VoiceInputStateHolder). Both
 * start the chat service through VoiceChatStartAction (kind 1 text, kind 0 voice) once their
 * permission is granted, and hand back presses to ScreenEffectHandler. fromTakePhoto (the
 * ChatFromTakePhoto route) opens the voice screen in photo mode.
 */
@Composable
fun SelvoRoScreen(
    navController: NavController,
    assistantViewModel: AssistantViewModel,
    chatMode: String?,
    fromTakePhoto: Boolean,
    onboardingFlag: Boolean,
    conversationId: String?,
    shortcutId: String?,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val selvoRoViewModel: SelvoRoViewModel = koinViewModel()
    val serviceStarter: ServiceStarter = koinInject()
    val authWrapper: FirebaseAuthWrapper = koinInject()
    val assistantRepository: AssistantRepository = koinInject()
    val solosViewModel: SolosViewModel = koinInject()
    val solosStatus by solosViewModel.status.collectAsState()

    // The back press follows the view model's screen mode; the chat counts as idle once it starts.
    val uiState: MutableState<ScanCallback2> = remember { mutableStateOf(ScanCallback2.None) }
    LaunchedEffect(selvoRoViewModel) {
        selvoRoViewModel.screenMode.collect { uiState.value = it }
    }
    // The exchange count the body reports with a back press (more than 3 asks for feedback).
    val sessionHolder = remember { mutableIntStateOf(0) }
    val effectHandler = remember(selvoRoViewModel, navController) {
        ScreenEffectHandler(
            context, selvoRoViewModel, onboardingFlag, navController, assistantRepository, authWrapper,
            uiState, sessionHolder,
        )
    }
    // The system back reports the chat's message count, as the top bar's back does.
    BackHandler { sessionHolder.intValue = selvoRoViewModel.chatState.messages.value.size; scope.launch { effectHandler.handleBackPress() } }
    // The chat that ends the onboarding (its flag set) completes it once started (completeOnboarding: the saved flag
    // that opens Home on the next start).
    val onStart: () -> Unit = {
        selvoRoViewModel.setScreenMode(ChatIdleState)
        if (onboardingFlag) scope.launch { selvoRoViewModel.completeOnboarding() }
    }
    val onCallDisconnected: () -> Unit = { scope.launch { selvoRoViewModel.checkDisconnectionStatus() } }
    val takePhoto: (Any?) -> Unit = { reason -> assistantViewModel.scanReason.value = reason }
    val hasLocationPermission = hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    val chatHolder: VoiceInputStateHolderBase =
        if (chatMode == "text") koinInject<TextChatViewModel>() else koinInject<VoiceInputStateHolder>()
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    // A scan request asks for the camera first (scanRequest); once it is allowed the chat counts its camera as
    // enabled, as the text chat's own prompt does (updateCameraPermissionStatus), and the pending scan goes on.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        chatHolder.setCameraEnabled(granted)
        if (granted && chatHolder.scanReason.value != ScanReason.None) takePhoto(chatHolder.scanReason.value)
    }
    val cameraPermissionRequest: () -> Unit = { cameraLauncher.launch(Manifest.permission.CAMERA) }
    val locationPermissionRequest: () -> Unit = { permissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION) }
    val calendarPermissionRequest: () -> Unit = { permissionLauncher.launch(Manifest.permission.READ_CALENDAR) }
    // Switching input leaves this chat as back does (its session ends, its service shuts down) and reopens the
    // chat route in the other mode, not started, with the same arguments.
    val switchTo: (String) -> Unit = { mode ->
        selvoRoViewModel.setScreenMode(ScanCallback2.None)
        selvoRoViewModel.stateHolder.requestSessionEnd()
        selvoRoViewModel.sendGracefulShutdown()
        navController.popBackStack()
        navController.navigate("ChatScreen?$mode?$onboardingFlag?$conversationId?$shortcutId")
    }

    if (chatMode == "text") {
        val textViewModel = chatHolder as TextChatViewModel
        val startChat = remember(textViewModel) { VoiceChatStartAction(textViewModel, onStart, context, serviceStarter, 1) }
        ChatScreen(
            showImagePreview = textViewModel.attachments.bitmapModel != null,
            model = textViewModel.attachments.bitmapModel,
            messageListStateFlow = textViewModel.messages,
            textSendButtonState = textViewModel.cameraStatus.value,
            takePhotoEvent = textViewModel.scanResult.value,
            cameraPermissionRequest = cameraPermissionRequest,
            locationPermissionRequest = locationPermissionRequest,
            calendarPermissionRequest = calendarPermissionRequest,
            requestCameraPermissionRequestEvent = textViewModel.scanRequest.value,
            requestLocationPermissionRequestEvent = textViewModel.cameraRequest.value,
            requestCalendarPermissionRequestEvent = textViewModel.calendarRequest.value,
            connectionState = callConnectionState(textViewModel),
            initConnectionFlag = onboardingFlag,
            coroutineScope = scope,
            initConnectionArgument = conversationId,
            initConnectionExtra = shortcutId,
            initConnectionOption = hasLocationPermission,
            initConnection = { flag, id, shortcut, location -> startChat(flag, id, shortcut, location) },
            onBackPress = { messages ->
                sessionHolder.intValue = messages.size
                scope.launch { effectHandler.handleBackPress() }
            },
            onCallDisconnected = onCallDisconnected,
            onKeyboardInput = ChatStateSetter(textViewModel, 0),
            takePhoto = takePhoto,
            importPhoto = { },
            onSwitchInput = { switchTo("voice") },
            updateCameraPermissionStatus = { granted -> textViewModel.setCameraEnabled(granted) },
            updateSendButtonState = { text ->
                ChatStateSetter(textViewModel, 1)(if (text.isBlank()) SendButtonState.DISABLED else SendButtonState.ENABLED)
            },
        )
    } else {
        val voiceViewModel = chatHolder as VoiceInputStateHolder
        val voiceState by voiceViewModel.state.collectAsState()
        val walkieTalkieMode by voiceViewModel.walkieTalkieMode.collectAsState(false)
        var isMicEnabled by remember { mutableStateOf(true) }
        // The call starts with its sound (MiscActions kind 3) as the service is started, while none runs.
        val callStarted = remember { mutableStateOf(false) }
        val callEnded = remember { mutableStateOf(false) }
        val startChat = remember(voiceViewModel) {
            val callStart = MiscActions(serviceStarter, selvoRoViewModel.soundPoolManager, callStarted, callEnded, 3)
            VoiceChatStartAction(voiceViewModel, { onStart(); callStart() }, context, serviceStarter, 0)
        }
        val connection = callConnectionState(voiceViewModel)
        // The picked photo (ChatFromTakePhoto) goes into the connected room once, as the text chat sends its id
        // once with the next question: its JPEG bytes on the room's image stream, as FrameCollector sends a
        // glasses photo (WebRtcManager.publishTrack).
        LaunchedEffect(connection) {
            val picture = voiceViewModel.bitmapScaler.bitmapModel
            if (connection == CallConnectionState.Connected && picture != null && !picture.isUploaded) {
                picture.isUploaded = true
                voiceViewModel.clientManager.scope.launch {
                    val bytes = withContext(Dispatchers.Default) {
                        ByteArrayOutputStream().also { picture.bitmap.compress(Bitmap.CompressFormat.JPEG, 30, it) }.toByteArray()
                    }
                    voiceViewModel.clientManager.publishTrack(bytes)
                }
            }
        }
        val updateWalkieTalkieMode = remember(voiceViewModel) {
            ReferenceDispatcher(1, voiceViewModel, VoiceInputStateHolder::class.java, "updateWalkieTalkieMode", "updateWalkieTalkieMode(Z)V", 0, 18)
        }
        VoiceInputScreen(
            voiceState, fromTakePhoto, onboardingFlag, voiceViewModel.scanResult.value, voiceViewModel.bitmapScaler.bitmapModel,
            isMicEnabled, walkieTalkieMode, scope, conversationId, connection, shortcutId,
            hasLocationPermission, solosStatus is Connected, solosStatus, startChat,
            cameraPermissionRequest, locationPermissionRequest, calendarPermissionRequest,
            updateWalkieTalkieMode,
            { enabled ->
                isMicEnabled = enabled as Boolean
                voiceViewModel.clientManager.updateMicStatus(enabled)
            },
            { count ->
                sessionHolder.intValue = count as Int
                scope.launch { effectHandler.handleBackPress() }
            },
            onCallDisconnected, takePhoto, { }, { switchTo("text") },
            currentComposer, 0, 0, 0,
        )
    }
    // The end-of-chat prompt (RatingFeedbackBar) shows while the view model holds a status: after a back with more than
    // three messages (ScreenEffectHandler) or the room's disconnect (checkDisconnectionStatus). Its actions and a back
    // leave the chat as back does and clear the status; the rate-limit action (ActionLambda kind 11) then opens the
    // login landing (signed out) or the plans (free) over Home. No file holds a call that sends the feedback on.
    val feedback by selvoRoViewModel.feedbackJob.collectAsState()
    val rateLimit = remember { derivedStateOf { feedback?.value } }
    rateLimit.value?.let { status ->
        val leave: () -> Unit = {
            selvoRoViewModel.stateHolder.requestSessionEnd()
            selvoRoViewModel.sendGracefulShutdown()
            navController.popBackStack()
        }
        val dismiss: () -> Unit = { leave(); selvoRoViewModel.updateRateLimit(null) }
        BackHandler(onBack = dismiss)
        RatingFeedbackBar.renderFeedbackBar(
            status,
            { leave(); ActionLambda(navController, selvoRoViewModel, rateLimit, 11)() },
            { _ -> dismiss() },
        )
    }
    // A take-photo request (takePhoto above) opens the camera over the chat until its reason is handled. A failed
    // bind or capture shows its message for a text scan (the rule of ScreenContentLambda kind 5); a scan's picture
    // goes up to the request's upload path and the room gets the upload's result, as the glasses' scan does
    // (BaseChatService.processScannedDocument).
    val scanReason = assistantViewModel.scanReason.value as ScanReason
    if (scanReason != ScanReason.None) {
        val coordinator: SelvoRoSessionCoordinator = koinInject()
        val close: () -> Unit = {
            assistantViewModel.scanReason.value = ScanReason.None
            chatHolder.scanReason.value = ScanReason.None
        }
        CameraScreen(
            scanReason,
            onCaptured = { bitmap ->
                close()
                coordinator.updateInput(chatHolder.scanDocumentId)
                coordinator.updateMessage(chatHolder.uploadPathDocumentId)
                scope.launch {
                    // A full-size picture takes a while to compress: off the main thread.
                    val bytes = withContext(Dispatchers.Default) {
                        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
                    }
                    val result = CaptureUploadHandler(coordinator, bytes).handleCapturedImage()
                    if (result is ScanUpload) coordinator.sendMessage(scope, result.message)
                }
            },
            onError = { error, reason ->
                if (reason == ScanReason.ScanText) {
                    Toast.makeText(context, error.message ?: context.getString(R.string.camera_error), Toast.LENGTH_LONG).show()
                }
                close()
            },
            onDismiss = close,
        )
    }
}

/**
 * The call's connection as the chat bodies read it, from the call manager's connect result: not
 * started or still loading is Connecting; a failed or ended connection (an error, or
 * Success(false)) is Disconnected; Success(true) is Connected.
 */
@Composable
private fun callConnectionState(holder: VoiceInputStateHolderBase): CallConnectionState {
    val result by holder.clientManager.observedState.collectAsState()
    return when (val state = result) {
        is ErrorResult<*> -> CallConnectionState.Disconnected
        is Success<*> -> if (state.value == true) CallConnectionState.Connected else CallConnectionState.Disconnected
        else -> CallConnectionState.Connecting
    }
}
