/*
 * Turns room events and scan messages into a VoiceInputUiState flow, plus the camera, calendar and
 * scan state kept in VoiceInputStateHolderBase. The flow starts at Idle, only the callbacks here
 * replace its value, and collectors read it through the read-only state. Camera requests branch
 * three ways. A scanning cameraScanController is driven directly; otherwise the enabled flag
 * decides between turning the camera state on and switching to Scanning. setCameraEnabled
 * therefore has to run before such messages arrive if they are to take the camera path.
 */
package app.ask.ui
import timber.log.a

import android.app.Application
import app.selvoro.DependencyStateHolder
import app.audio.BitmapScaler
import app.audio.OnceValue
import app.audio.ScanReason
import app.audio.SoundPoolManager
import app.auth.FirebaseAuthWrapper
import app.livekit.RoomEventListener
import app.livekit.TranscriptionVideoTrack
import app.livekit.WebRtcManager
import app.preferences2.DataStoreRepo
import app.preferences2.UserPreferenceKeys
import app.shortcuts.ShortcutsRepository
import app.solos.CameraScanController
import app.tracking.ReminderRepository
import app.userdb.UserDbRepo
import com.cysarex.assistant.chat.text.LivekitChatMessageModel
import com.cysarex.assistant.webrtc.MessageCalendarInfo
import com.cysarex.assistant.webrtc.MessageScanDocumentInfo
import io.livekit.android.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import t2.e

class VoiceInputStateHolder(
    application: Application,
    clientManager: WebRtcManager,
    val bitmapScaler: BitmapScaler,
    reminderRepository: ReminderRepository,
    soundPoolManager: SoundPoolManager,
    userDbRepo: UserDbRepo,
    dataStoreRepo: DataStoreRepo,
    firebaseAuthWrapper: FirebaseAuthWrapper,
    shortcutsRepository: ShortcutsRepository,
    cameraScanController: CameraScanController,
    val dependencies: DependencyStateHolder
) : VoiceInputStateHolderBase(
    clientManager,
    soundPoolManager,

    userDbRepo,
    dataStoreRepo,
    firebaseAuthWrapper,

    application,

    shortcutsRepository,
    cameraScanController
), RoomEventListener {
    private val _state = MutableStateFlow<VoiceInputUiState>(Idle)
    val state = _state.asStateFlow()
    /**
     * Work runs on Dispatchers.IO, and SupervisorJob stops a failing child coroutine from
     * cancelling the scope's other children.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val dependencyState = dependencies.screenMode
    val walkieTalkieMode = dataStoreRepo.preferenceStore.get(UserPreferenceKeys.walkieTalkieMode, false)

    /**
     * The dates are written before the state becomes CalendarEvent, so code reacting to that state
     * reads the new range through calendarStartDate and calendarEndDate.
     */
    override fun onCalendarMessage(info: MessageCalendarInfo) {
        startDate.value = info.start_date
        endDate.value = info.end_date
        _state.update { CalendarEvent }
    }

    override fun onLeave() {
        // Both branches set the same value, so every leave ends in ScanCallback2 with
        // ListeningMode.Ally.
        if (_state.value is ScanCallback2) {
            _state.update { ScanCallback2(ListeningMode.Ally) }
        } else {
            _state.update { ScanCallback2(ListeningMode.Ally) }
        }
    }

    override fun onStateChanged(track: TranscriptionVideoTrack?) {
        videoTrackState.value = track
    }

    override fun onConnecting() {
        _state.update { ErrorState }
    }

    override fun onStart() {
        _state.update { Idle }
    }

    override fun onReconnect() {
    }

    override fun onRoomJoined(room: Room) {
        roomState.value = room
    }

    override fun onErrorOccurred(e: Exception) {
        Timber.a.d(e, "VoiceInputStateHolder.onRoomConnectionError: ")
    }

    /**
     * This is also reached from camera_disable_for_scan and from disableCameraForScan. An active
     * scan is stopped with launchScan(false); otherwise the camera state is cleared and
     * setMuted(false) is called.
     */
    override fun onDisconnected() {
        Timber.a.a("VoiceInputStateHolder.onDisableCameraFeature: ")
        if (cameraScanController.scanning) {
            cameraScanController.launchScan(false)
        } else {
            cameraEnabledState.value = false
            clientManager.setMuted(false)
        }
    }

    override fun onMuted() {
    }

    /**
     * Unmuting keeps a ScanCallback2 state with the mode reset to Idle, whereas onStart sets the
     * plain Idle state.
     */
    override fun onUnmuted() {
        _state.update { ScanCallback2(ListeningMode.Idle) }
    }

    override fun onCameraToggled() {
        _state.update { ScanCallback2(ListeningMode.User) }
    }

    /**
     * Mirrors onDisconnected with true values and adds a third case. With no active scan and
     * enabled false, the state becomes Scanning, which VoiceInputAnimatedContent answers by
     * calling onScanning.
     */
    override fun onScreenShareStopped() {
        if (cameraScanController.scanning) {
            cameraScanController.launchScan(true)
        } else {
            if (enabled) {
                cameraEnabledState.value = true
                clientManager.setMuted(true)
            } else {
                _state.update { Scanning }
            }
        }
    }

    override fun onChatMessage(model: LivekitChatMessageModel) {
    }

    override fun onScanDocumentMessage(info: MessageScanDocumentInfo) {
        // Unknown type values fall through without any effect, and a null upload_path is stored as
        // an empty string.
        when (info.type) {
            "camera_enable_for_scan" -> {
                // The id and upload path are stored before onScreenShareStopped runs, so whichever
                // path it takes can read them.
                scanDocumentId = info.scan_id
                setUploadPathDocumentId(info.upload_path.orEmpty())
                Timber.a.e("VoiceInputStateHolder.onRequestScanDocument: camera_enable_for_scan - scanId: $scanDocumentId, uploadPath: ${uploadPathDocumentIdState.value}")
                onScreenShareStopped()
            }

            "camera_disable_for_scan" -> {
                onDisconnected()
            }

            "scan_image_request" -> { // Request for document capture
                // The reason is set first because the branch without an active scan wraps
                // scanReason.value, here ScanText, in a fresh OnceValue.
                scanReason.value = ScanReason.ScanText
                scanDocumentId = info.scan_id
                setUploadPathDocumentId(info.upload_path.orEmpty())

                cameraScanController.apply {
                    if (scanning) {
                        Timber.a.e("Solo's ScanText: scanDocumentId: $scanDocumentId")
                        // The photo is taken in the controller's own scope, so this method returns
                        // before the capture finishes.
                        cameraScanController.scope.launch {
                            cameraScanController.takePhotoForScanImage(info)
                        }
                    } else {
                        Timber.a.e("VoiceInputStateHolder.handleWebRtcState: scanDocumentId: $scanDocumentId")
                        Timber.a.e("VoiceInputStateHolder.handleWebRtcState: uploadPathDocumentId: ${uploadPathDocumentIdState.value}")
                        if (enabled) {
                            onceValueState.value = OnceValue(scanReason.value)
                        } else {
                            _state.update { Scanning }
                        }
                    }
                }
            }
        }
    }

    override fun onTextMessage(message: String) {
    }

    override fun disableCameraForScan() {
        Timber.a.a("VoiceInputStateHolder.disableCameraForScan: ")
        onDisconnected()
    }

    override suspend fun resolveCityName(): String = fetchCityName()

    /**
     * In onScreenShareStopped, enabled decides between turning the camera on and switching to the
     * Scanning state.
     */
    override fun setCameraEnabled(value: Boolean) { enabled = value }

    override fun setRecording(value: Boolean) { flagged = value }
}
