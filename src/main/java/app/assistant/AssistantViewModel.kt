package app.assistant

import android.app.Application
import androidx.lifecycle.ViewModel
import app.auth.FirebaseAuthWrapper
import app.billing.RevenueCatWrapper
import app.camera.CameraController
import app.camera.FrameProcessor
import app.location.LocationProvider
import app.media.MediaPlayerController
import app.network.ConnectivityMonitor
import app.settings.SettingsStore
import app.speech.SpeechInputManager
import app.speech.SpeechOutputManager
import app.userdb.UserDbRepo
import assistant.InteractionMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The assistant screen's view model. Koin builds it (ScreenFunction kind 25, registered by
 * LambdaDispatcher) from eleven definitions and the Application, in this order.
 */
class AssistantViewModel(
    private val speechInput: SpeechInputManager,
    private val speechOutput: SpeechOutputManager,
    private val settings: SettingsStore,
    private val camera: CameraController,
    private val session: AssistantSession,
    private val location: LocationProvider,
    private val connectivity: ConnectivityMonitor,
    private val analytics: FirebaseAuthWrapper,
    private val user: RevenueCatWrapper,
    private val mediaPlayer: MediaPlayerController,
    private val frameProcessor: FrameProcessor,
    private val application: Application,
) : ViewModel(), KoinComponent {

    /** The session's state; the camera capture plays its sound pool's shutter (SwitchInvoker kind 2). */
    val stateHolder: AssistantSession get() = session

    /** Turns a picked gallery picture into the image the next question carries (CountryActionHandler kind 3). */
    val imageHolder: FrameProcessor get() = frameProcessor

    /**
     * The user database repository (Koin's single UserDbRepo): the stored bio and the selected
     * ally that the start-up step reads (ResumableTaskLambda kind 4, which ActionCoroutine kind 11
     * launches as ViewModelStartupTask when the screen starts).
     */
    val configStore: UserDbRepo by inject()

    /** The selected ally's voice id, set by the start-up step; left unchanged when no ally is selected. */
    var modelName: String = ""

    private val _mode = MutableStateFlow<InteractionMode?>(null)

    /** Voice or text; null until the screen's start (ActionCoroutine kind 11) sets it. */
    val mode: StateFlow<InteractionMode?> = _mode.asStateFlow()

    fun setMode(mode: InteractionMode) {
        _mode.value = mode
    }

    private val permissions = PermissionState()

    /** The camera and location grants as the screen last read them from the system. */
    fun permissionState(): PermissionState = permissions

    /** Both flags read false until the screen has checked them. */
    class PermissionState {
        private val _cameraGranted = MutableStateFlow(false)
        val cameraGranted: StateFlow<Boolean> = _cameraGranted.asStateFlow()
        private val _locationGranted = MutableStateFlow(false)
        val locationGranted: StateFlow<Boolean> = _locationGranted.asStateFlow()

        fun setCameraGranted(granted: Boolean) {
            _cameraGranted.value = granted
        }

        fun setLocationGranted(granted: Boolean) {
            _locationGranted.value = granted
        }
    }
}
