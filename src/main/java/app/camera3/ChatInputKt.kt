/*
 * Builds the Compose chat screen. ChatScreen collects the message list from a StateFlow and asks
 * for camera permission before starting the connection. It also forwards permission and photo
 * events to callbacks, and lays out a scaffold with a back button, a MessageList body and a
 * MessageInputRow footer. MessageList draws each MessageModel through MessageBubble and scrolls to
 * the newest entry when the count changes. MessageInputRow holds the draft text locally, reports
 * it upward on every edit and on send button state changes, then hands it to a callback and clears
 * it on send.
 */
@file:JvmName("ChatInputKt")

package app.camera3

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.cysarex.assistant.R
import com.cysarex.assistant.chat.MessageModel
import com.cysarex.assistant.tools.BitmapModel
import app.selvoro.SendButtonState
import app.event.Event
import app.event.PhotoRequest
import app.util4.CallConnectionState as ConnectionState
import ui.components.ScaffoldContent as ChatScaffold
import app.ui.textfield.ChatTextField
import app.theme.InputBackground
import kotlinx.coroutines.flow.StateFlow
import t2.q

/**
 * Shows messages in a lazy column and offers the same attachment bitmap to every bubble, though
 * only user bubbles whose message has an imageId display it.
 */
@Composable
fun MessageList(
    modifier: Modifier,
    messages: List<MessageModel>,
    attachment: BitmapModel?,
    listState: LazyListState,
    onLastMessageChanged: (MessageModel?) -> Unit
) {
    // Keyed on the last element, so the callback fires on first composition and again whenever the
    // tail message changes by equality, including to null when the list empties.
    LaunchedEffect(messages.lastOrNull()) {
        onLastMessageChanged(messages.lastOrNull())
    }
    // Keeps the newest message in view whenever the list grows or shrinks.
    LaunchedEffect(messages.size) {
        // The guard matters because lastIndex is -1 for an empty list; with 5 messages it scrolls
        // to index 4.
        if (messages.isNotEmpty()) {
            listState.animateScrollToItem(messages.lastIndex)
        }
    }
    LazyColumn(
        modifier = modifier,
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null attachment yields null for every bubble, which keeps all images hidden.
        items(messages) { message ->
            MessageBubble(message, attachment?.let { it.bitmap.asImageBitmap() })
        }
    }
}

/**
 * Chat message bubbles are aligned and padded differently for user vs model.
 */
@Composable
fun MessageBubble(
    message: MessageModel,
    onImageClick: ImageBitmap?
) {
    // Only the exact string "user" counts as the user; any other sender, including other casings,
    // renders as a model bubble.
    val isUser = remember(message.sender) { message.sender == "user" }
    val alignment: Alignment
    val padding: PaddingValues
    // User bubbles hug the end edge with a 64 dp gap at the start; model text mirrors this,
    // leaving 64 dp at the end.
    if (isUser) {
        alignment = Alignment.TopEnd
        padding = PaddingValues(start = 64.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
    } else {
        alignment = Alignment.TopStart
        padding = PaddingValues(start = 16.dp, top = 4.dp, end = 64.dp, bottom = 4.dp)
    }

    // Merging descendants makes accessibility services read the bubble text and image as one node.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
            .semantics(mergeDescendants = true) { },
        contentAlignment = alignment
    ) {
        if (isUser) {
            // Both the message's imageId and a supplied bitmap are required, and the bitmap shown
            // is the shared attachment, not one looked up by imageId.
            val hasImage = remember(message.imageId, onImageClick) { message.imageId != null && onImageClick != null }
            // The bubble loses its bottom end corner when the image is shown below it.
            val bubbleShape =
                if (hasImage) RoundedCornerShape(24.dp, 24.dp, 0.dp, 24.dp) else RoundedCornerShape(24.dp)
            Column(horizontalAlignment = Alignment.End) {
                SelectionContainer {
                    Text(
                        text = message.text,
                        modifier = Modifier
                            .clip(bubbleShape)
                            .background(MaterialTheme.colorScheme.primaryContainer)
                            .padding(12.dp)
                    )
                }
                if (hasImage) {
                    // Square top corners let the image sit flush under the bubble, whose bottom
                    // end corner is already square.
                    val imageShape = RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
                    // The !! holds because hasImage already checked that onImageClick is not null;
                    // Crop fills the 96 dp square.
                    Image(
                        bitmap = onImageClick!!,
                        contentDescription = null,
                        modifier = Modifier
                            .size(96.dp)
                            .border(4.dp, MaterialTheme.colorScheme.surface, imageShape)
                            .clip(imageShape),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        } else {
            // Model text gets no background or shape, only the selection container.
            SelectionContainer {
                Text(message.text)
            }
        }
    }
}

/**
 * Its body reruns on every recomposition, so the event reads below run each time the screen
 * recomposes.
 */
@Composable
fun ChatScreen(
    showImagePreview: Boolean,
    model: BitmapModel?,
    messageListStateFlow: StateFlow<List<MessageModel>>,
    textSendButtonState: SendButtonState,
    takePhotoEvent: Event<PhotoRequest>?,
    cameraPermissionRequest: () -> Unit,
    locationPermissionRequest: () -> Unit,
    calendarPermissionRequest: () -> Unit,
    requestCameraPermissionRequestEvent: Event<Boolean>,
    requestLocationPermissionRequestEvent: Event<Boolean>,
    requestCalendarPermissionRequestEvent: Event<Boolean>,
    connectionState: ConnectionState,
    initConnectionFlag: Boolean,
    coroutineScope: nr.c0_2?,
    initConnectionArgument: String?,
    initConnectionExtra: String?,
    initConnectionOption: Boolean,
    initConnection: (Boolean, String?, String?, Boolean) -> Unit,
    onBackPress: (List<MessageModel>) -> Unit,
    onCallDisconnected: () -> Unit,
    onKeyboardInput: (String) -> Unit,
    takePhoto: (PhotoRequest) -> Unit,
    importPhoto: () -> Unit,
    onSwitchInput: () -> Unit,
    updateCameraPermissionStatus: (Boolean) -> Unit,
    updateSendButtonState: (String) -> Unit
) {
    // collectAsState turns the flow into Compose state, so each new list recomposes the screen.
    val messages = messageListStateFlow.collectAsState()
    val context: Context = LocalContext.current

    // A pending photo request is read with take() during composition and passed straight to
    // takePhoto.
    takePhotoEvent?.take()?.let { takePhoto(it) }

    // remember without keys computes the initial permission flag once while this composable stays
    // in composition; after that only the launcher result updates it.
    val hasCameraPermission = remember {
        mutableStateOf(io.sentry.config.a_2.q(context, "android.permission.CAMERA"))
    }
    // The result updates local state, which rekeys the effect below, and also notifies the caller.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        hasCameraPermission.value = granted
        updateCameraPermissionStatus(granted)
    }
    // Connects once the camera permission is granted, otherwise asks for it.
    LaunchedEffect(hasCameraPermission.value) {
        // Because the effect is keyed on the flag, a grant after launching reruns it and starts
        // the connection. A denial leaves the value false and the key unchanged, so no new prompt
        // is launched.
        if (hasCameraPermission.value) {
            initConnection(initConnectionFlag, initConnectionArgument, initConnectionExtra, initConnectionOption)
        } else {
            cameraPermissionLauncher.launch("android.permission.CAMERA")
        }
    }

    // Each event's take() result must be exactly true; null or false skip the request callback.
    if (requestCameraPermissionRequestEvent.take() == true) {
        cameraPermissionRequest()
    }
    if (requestLocationPermissionRequestEvent.take() == true) {
        locationPermissionRequest()
    }
    if (requestCalendarPermissionRequestEvent.take() == true) {
        calendarPermissionRequest()
    }

    val listState = rememberLazyListState()
    val isToggled = remember { mutableStateOf(false) }

    // Keyed on connectionState, so onCallDisconnected runs once each time the state changes to a
    // Disconnected value, not on every recomposition.
    LaunchedEffect(connectionState) {
        if (connectionState is ConnectionState.Disconnected) {
            onCallDisconnected()
        }
    }

    ChatScaffold(
        topBar = {
            IconButton(onClick = { onBackPress(messages.value) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        bottomBar = {
            MessageInputRow(
                showImagePreview,
                model,
                textSendButtonState,
                onKeyboardInput,
                updateSendButtonState
            )
        },
        isLoading = connectionState is ConnectionState.Connecting,
        content = {
            MessageList(Modifier.fillMaxSize(), messages.value, model, listState) { }
        }
    )
}

/**
 * Icon button with a fixed 48 dp height and 8 dp side padding; IconButton ignores clicks while
 * enabled is false.
 */
@Composable
fun SendButton(
    enabled: Boolean,
    onSendButtonClick: () -> Unit
) {
    IconButton(
        onClick = { onSendButtonClick() },
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .height(48.dp),
        enabled = enabled
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_send),
            contentDescription = stringResource(R.string.send)
        )
    }
}

/**
 * Keeps the draft text in local remembered state; isRecording and attachment decide whether a
 * preview image sits before the field.
 */
@Composable
fun MessageInputRow(
    isRecording: Boolean,
    attachment: BitmapModel?,
    sendButtonState: SendButtonState,
    onAttachmentClick: (String) -> Unit,
    onRecordingToggleClick: (String) -> Unit
) {
    // imePadding and the navigation bar insets lift the row above the keyboard and the system bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .windowInsetsPadding(WindowInsets.navigationBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val text = remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        // Reports the draft on every change, including the initial empty string on first
        // composition.
        LaunchedEffect(text.value) {
            onRecordingToggleClick(text.value)
        }
        // Re-sends the same draft when sendButtonState changes, so the caller can recompute from
        // unchanged text.
        LaunchedEffect(sendButtonState) {
            onRecordingToggleClick(text.value)
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .background(InputBackground, RoundedCornerShape(24.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (isRecording) {
                    // The preview appears only for an attachment not yet uploaded; once isUploaded
                    // is true the field spans the inner row alone.
                    if (attachment != null && !attachment.isUploaded) {
                        val bitmap: Bitmap = attachment.bitmap
                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier
                                .size(128.dp)
                                .padding(8.dp)
                                .clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
                // The keyboard send action mirrors the send button: pass the text on, clear it,
                // drop focus. Clearing the text also fires the text-keyed effect with an empty
                // string.
                ChatTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .animateContentSize()
                        .focusRequester(focusRequester),
                    value = text.value,
                    placeholder = stringResource(R.string.ae_textfield_placeholder),
                    keyboardActions = KeyboardActions(onSend = {
                        onAttachmentClick(text.value)
                        text.value = ""
                        focusManager.clearFocus()
                    }),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                    onValueChange = { text.value = it }
                )
            }
            // The content lambda ignores the target state, so a change of sendButtonState only
            // replays the fade on the same SendButton.
            AnimatedContent(
                targetState = sendButtonState,
                transitionSpec = { fadeIn() togetherWith fadeOut() }
            ) { _ ->
                SendButton(enabled = text.value.isNotBlank()) {
                    // The text is handed off before being cleared, because the callback reads
                    // text.value at the moment of the call.
                    onAttachmentClick(text.value)
                    text.value = ""
                    focusManager.clearFocus()
                }
            }
        }
    }
}
