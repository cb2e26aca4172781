/*
 * Connects a text chat screen to a room session: typed questions go out through clientManager,
 * while room callbacks append streamed replies, raise one-shot camera, scan and calendar requests,
 * and keep the room and video track state. Messages live in repo.mutableMessages and are merged by
 * id in upsertMessage, with currentMessageId naming the reply that loose text chunks join. Scan
 * callbacks defer to webRtcClient while it is scanning; otherwise the enabled flag, set through
 * setCameraEnabled, decides whether to switch the camera directly or ask the UI for it. Teardown
 * goes through callClientCleanup, which falls back to forceCleanup.
 */
package app.camera3
import timber.log.a

import app.ui.SuspendTaskLambda
import io.livekit.android.room.e
import app.livekit.RoomEventListener
import app.livekit.WebRtcManager as WebRtcRoomController
import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.cysarex.assistant.R
import com.cysarex.assistant.chat.MessageModel
import com.cysarex.assistant.chat.text.LivekitChatMessageModel
import com.cysarex.assistant.tools.BitmapModel
import com.cysarex.assistant.webrtc.MessageCalendarInfo
import com.cysarex.assistant.webrtc.MessageScanDocumentInfo
import app.shortcuts.ShortcutsRepository
import app.solos.CameraScanController
import app.selvoro.MessageRole
import app.selvoro.SendButtonState
import app.audio.BitmapScaler
import app.audio.OnceValue
import app.audio.ScanReason
import app.audio.SoundPoolManager
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.tracking.ReminderRepository
import app.ask.ui.VoiceInputStateHolderBase
import on.TrackHolder
import app.preferences2.DataStoreRepo
import app.userdb.UserDbRepo
import app.auth.FirebaseAuthWrapper
import timber.log.Timber
import app.util4.RandomStringGenerator
import t2.e
import t2.l

class TextChatViewModel(
    application: Application,
    val repo: CameraStateHolder,
    webRtcManager: WebRtcRoomController,
    val attachments: BitmapScaler,
    val analytics: ReminderRepository,
    soundPoolManager: SoundPoolManager,
    userDbRepo: UserDbRepo,
    dataStoreRepo: DataStoreRepo,
    firebaseAuth: FirebaseAuthWrapper,
    shortcutsRepository: ShortcutsRepository,
    val webRtcClient: CameraScanController
) : VoiceInputStateHolderBase(webRtcManager, soundPoolManager, userDbRepo, dataStoreRepo, firebaseAuth, application, shortcutsRepository, webRtcClient), RoomEventListener {

    val placeholderId: String = ""
    /**
     * Id of the reply that onTextMessage appends to; selvoRo sets it to a fresh random id and
     * onChatMessage replaces it with the server's id.
     */
    var currentMessageId: String = ""
    val messages = repo.messages
    val cameraStatus: MutableState<SendButtonState> = mutableStateOf(SendButtonState.DISABLED)
    /**
     * scanRequest, cameraRequest and calendarRequest are raised by assigning a new
     * OnceValue(true), so each request is a fresh value.
     */
    val scanRequest: MutableState<OnceValue<Boolean>> = mutableStateOf(OnceValue(false))
    val cameraRequest: MutableState<OnceValue<Boolean>> = mutableStateOf(OnceValue(false))
    val calendarRequest: MutableState<OnceValue<Boolean>> = mutableStateOf(OnceValue(false))

    /** Appends [message], or appends its text to the listed message with the same id. */
    fun upsertMessage(message: MessageModel) {
        // The list is replaced, not mutated, so the StateFlow sees a new value; for example, with
        // id "a" holding "Hel", an incoming "lo" for "a" leaves one entry "Hello", while an
        // unknown id is appended at the end.
        val stateFlow = repo.mutableMessages
        val currentValue = stateFlow.value
        val idx = currentValue.indexOfFirst { it.messageId == message.messageId }
        if (idx == -1) {
            stateFlow.value = currentValue + message
            return
        }
        val mutableList = currentValue.toMutableList()
        val currentMessage = mutableList[idx]
        mutableList[idx] = currentMessage.copy(text = currentMessage.text + message.text)
        stateFlow.value = mutableList
    }

    /**
     * Leaves the room and clears the list, logging and swallowing any error, so the fallback paths
     * in callClientCleanup never rethrow.
     */
    fun forceCleanup() {
        Timber.a.e("TextInputStateHolder.forceCleanup")
        try {
            clientManager.leave()
            resetMessageList()
        } catch (e: Exception) {
            Timber.a.d(e, "TextInputStateHolder.forceCleanup error")
        }
    }

    fun selvoRo(question: String) {
        val question2 = question.trim()
        // Blank or whitespace-only input returns before any tracking or message is created.
        if (question2.length == 0) {
            return
        }
        analytics.trackEvent("text", "Ask envision", "mode")

        val bitmapModel: BitmapModel? = attachments.bitmapModel
        val imageId: String?
        if (bitmapModel != null && !bitmapModel.isUploaded) {
            bitmapModel.isUploaded = true
            imageId = bitmapModel.imageId
        } else {
            imageId = null
        }

        upsertMessage(MessageModel(question2, "user", RandomStringGenerator.randomAlphanumeric(), imageId, MessageRole.Chat))
        // A new id for the reply keeps streamed text from being appended to the user's own
        // message, which has its own random id.
        currentMessageId = RandomStringGenerator.randomAlphanumeric()

        Timber.a.e("TextInputStateHolder.selvoRo: $question2")

        // The send runs on clientManager.scope, so this returns without waiting for it.
        clientManager.scope.launch(block = SuspendTaskLambda(clientManager, question2, null, 3))
    }

    fun resetMessageList() {
        Timber.a.a("TextChatMessageListRepo.resetMessageList: ")
        repo.mutableMessages.value = emptyList()
    }

    override fun onCalendarMessage(messageInfo: MessageCalendarInfo) {
        // Dates are stored before the request is raised so an observer reacting to calendarRequest
        // reads the new range.
        startDate.value = messageInfo.start_date
        endDate.value = messageInfo.end_date
        calendarRequest.value = OnceValue(true)
    }

    override fun onLeave() {
    }

    override fun onStateChanged(track: TrackHolder) {
        videoTrackState.value = track
    }

    override fun onConnecting() {
        cameraRequest.value = OnceValue(true)
    }

    override fun onScanDocumentMessage(messageInfo: MessageScanDocumentInfo) {
        val uploadPath = this.uploadPathDocumentIdState
        // Only these three message types are handled; any other type is ignored.
        when (messageInfo.type) {
            "camera_enable_for_scan" -> {
                scanDocumentId = messageInfo.scan_id
                setUploadPathDocumentId(messageInfo.upload_path.orEmpty())
                Timber.a.e(
                    "TextInputStateHolder.onRequestScanDocument: camera_enable_for_scan - scanId: " +
                        scanDocumentId + ", uploadPath: " + uploadPath.value
                )
                // Reuses the camera-enable path: it starts a scan if webRtcClient is scanning,
                // otherwise turns the camera on or raises scanRequest.
                onScreenShareStopped()
            }

            "camera_disable_for_scan" -> onDisconnected()

            "scan_image_request" -> {
                val webRtc = webRtcClient
                // While webRtcClient is scanning, the request is handed to it and the scan reason
                // and ids here stay untouched.
                if (webRtc.scanning) {
                    Timber.a.e("TextInputStateHolder.handleWebRtcState: Solos ScanText: scanDocumentId: " + messageInfo.scan_id)
                    webRtc.scope.launch(block = SuspendTaskLambda(webRtc, messageInfo, null, 16))
                    return
                }
                val scanType = this.scanReason
                scanType.value = ScanReason.ScanText
                scanDocumentId = messageInfo.scan_id
                setUploadPathDocumentId(messageInfo.upload_path.orEmpty())
                Timber.a.e("TextInputStateHolder.handleWebRtcState: scanDocumentId: " + scanDocumentId)
                Timber.a.e("TextInputStateHolder.handleWebRtcState: uploadPathDocumentId: " + uploadPath.value)
                // With the camera already enabled, the scan reason is published at once; otherwise
                // scanRequest asks the UI to enable the camera first.
                if (enabled) {
                    onceValueState.value = OnceValue(scanType.value)
                    return
                }
                scanRequest.value = OnceValue(true)
            }
        }
    }

    override fun onStart() {
    }

    override fun onReconnect() {
        clientManager.leave()
        // Leaves the room and shows an error entry under a random id so it never merges with a
        // reply.
        upsertMessage(MessageModel("Room is null", "envision", RandomStringGenerator.randomAlphanumeric(), null, MessageRole.Error))
    }

    override fun onRoomJoined(room: io.livekit.android.room.c_2) {
        roomState.value = room
    }

    override fun onErrorOccurred(exception: Exception) {
        val string = application.getString(R.string.error_connecting_server)
        upsertMessage(MessageModel(string, "envision", RandomStringGenerator.randomAlphanumeric(), null, MessageRole.Error))
    }

    override fun onDisconnected() {
        val webRtc = webRtcClient
        // This and onScreenShareStopped form a pair: a scanning webRtcClient gets
        // launchScan(false) or launchScan(true), otherwise the camera state and setMuted are
        // switched together.
        if (webRtc.scanning) {
            webRtc.launchScan(false)
            return
        }
        cameraEnabledState.value = false
        clientManager.setMuted(false)
    }

    override fun onMuted() {
        val room = clientManager.room
        room?.e()
    }

    override fun onUnmuted() {
    }

    override fun onScreenShareStopped() {
        val webRtc = webRtcClient
        if (webRtc.scanning) {
            webRtc.launchScan(true)
            return
        }
        if (enabled) {
            cameraEnabledState.value = true
            clientManager.setMuted(true)
            return
        }
        scanRequest.value = OnceValue(true)
    }

    override fun onCameraToggled() {
    }

    override fun onChatMessage(msg: LivekitChatMessageModel) {
        try {
            Timber.a.e("TextInputStateHolder.handleWebRtcState: msg: $msg")

            val id = msg.id
            // Messages without an id are dropped; a null text becomes an empty entry that later
            // onTextMessage chunks fill.
            if (id != null) {
                currentMessageId = id
                upsertMessage(MessageModel(msg.message ?: "", "envision", currentMessageId, null, MessageRole.Chat))
            }
        } catch (e: Exception) {
            Timber.a.d(e, "TextInputStateHolder.handleWebRtcState: $msg")
        }
    }

    override fun onTextMessage(message: String) {
        upsertMessage(MessageModel(message, "envision", currentMessageId, null, MessageRole.Chat))
    }

    fun callClientCleanup() {
        Timber.a.e("TextInputStateHolder.callClientCleanup")

        try {
            clientManager.leave()
            // Blocks the calling thread on the cleanup wait, which withTimeout cuts off after two
            // seconds.
            runBlocking(block = ConnectionStateCoroutine(0))
            resetMessageList()
        } catch (timeoutEx: TimeoutCancellationException) {
            Timber.a.l(timeoutEx, "TextInputStateHolder.callClientCleanup timed out, forcing cleanup")
            forceCleanup()
        } catch (e: Exception) {
            Timber.a.d(e, "TextInputStateHolder.callClientCleanup error")
            forceCleanup()
        }
    }

    override fun disableCameraForScan() {
        onDisconnected()
    }

    override suspend fun resolveCityName(): String {
        return fetchCityName()
    }

    override fun setCameraEnabled(value: Boolean) {
        // Read by the scan handlers above to choose between enabling the camera and raising
        // scanRequest.
        enabled = value
    }

    override fun setRecording(value: Boolean) {
        flagged = value
    }
}
