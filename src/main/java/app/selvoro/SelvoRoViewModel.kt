package app.selvoro

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import androidx.lifecycle.ViewModel
import app.ask.ui.VoiceInputStateHolderBase
import app.audio.OnceValue
import app.audio.SoundPoolManager
import app.auth.FirebaseAuthWrapper
import app.billing.RevenueCatWrapper
import app.camera3.CameraStateHolder
import app.camera3.TextChatViewModel
import app.chat.ChatServiceManager
import app.preferences2.DataStoreHelper
import app.chat.RateLimitStatus
import app.livekit.LiveKitClientManager
import app.livekit.WebRtcManager
import com.cysarex.assistant.chat.Attendee
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The chat screen's view model. Koin builds it from the call manager and the sound pool
 * (DefinitionFactory2, index 9); everything else it reaches through the call manager.
 */
class SelvoRoViewModel(
    val webRtcManager: WebRtcManager,
    val soundPoolManager: SoundPoolManager,
) : ViewModel(), KoinComponent {

    /**
     * The state holder the call manager reports room events to (WebRtcManager.setListener): it
     * keeps the joined room and the calendar range of the last calendar message. Read before a
     * listener is set, this throws.
     */
    val chatRepository: VoiceInputStateHolderBase
        get() = webRtcManager.listener as VoiceInputStateHolderBase

    /** The signed-in Firebase user's auth, as the call manager's session provider holds it. */
    val auth: FirebaseAuth
        get() = webRtcManager.sessionProvider.firebaseAuth

    /** The selected ally's voice id; left unchanged when no ally is selected. */
    var modelName: String = ""

    /** The screen's mode, which decides what a back press does (ScreenEffectHandler). */
    val screenMode = MutableStateFlow<ScanCallback2>(ScanCallback2.None)

    /**
     * The dialog to show once the session ends: sign in, subscribe or only the feedback prompt.
     * OnceValue lets the screen show each one a single time.
     */
    val feedbackJob = MutableStateFlow<OnceValue<RateLimitStatus>?>(null)

    fun setScreenMode(mode: ScanCallback2) {
        screenMode.value = mode
    }

    fun setDialogState(status: RateLimitStatus) {
        feedbackJob.value = OnceValue(status)
    }

    /** The status the chat's prompt shows; null closes it (the prompt's action, ActionLambda kind 11). */
    fun updateRateLimit(status: RateLimitStatus?) {
        feedbackJob.value = status?.let { OnceValue(it) }
    }

    /**
     * The client manager that holds the LiveKit room. Like WebRtcManager.leave, this expects the
     * call manager's client to be a LiveKitClientManager and throws otherwise.
     */
    fun getSessionManager(): LiveKitClientManager = webRtcManager.clientManager as LiveKitClientManager

    /**
     * Stops the playing sound and leaves the call; the text chat leaves through its own cleanup,
     * which also empties its messages. leave blocks until the room is closed, so it runs on the IO
     * dispatcher.
     */
    suspend fun endSession() {
        soundPoolManager.stopLastSound()
        withContext(Dispatchers.IO) {
            (webRtcManager.listener as? TextChatViewModel)?.callClientCleanup() ?: webRtcManager.leave()
        }
    }

    /** The attendees of the calendar event [eventId], empty when the provider returns no cursor. */
    fun getEventAttendees(context: Context, eventId: Long): List<Attendee> {
        val attendees = ArrayList<Attendee>()
        val projection = arrayOf(
            CalendarContract.Attendees.ATTENDEE_NAME,
            CalendarContract.Attendees.ATTENDEE_EMAIL
        )
        CalendarContract.Attendees.query(context.contentResolver, eventId, projection)?.use { cursor ->
            while (cursor.moveToNext()) {
                attendees.add(Attendee(cursor.getString(0), cursor.getString(1)))
            }
        }
        return attendees
    }

    // What the session-end and onboarding steps (SelvoRoSuspendLambda) reach, under the names they
    // use; each is Koin's single instance of the class named.

    /** The sign-in state (isSignedIn: logged in to an account, not the anonymous user). */
    val accountRepository: FirebaseAuthWrapper by inject()

    /** The subscription state (isPaidUser, from RevenueCat). */
    val livekitRoom: RevenueCatWrapper by inject()

    /** The preference store the onboarding flag is saved to. */
    val userRepository: DataStoreHelper by inject()

    /** The chat's message list (the holder the text chat writes its messages to). */
    val chatState: CameraStateHolder by inject()

    /** The session-end events (SessionEnd) that the session coordinator sends. */
    val stateHolder: SelvoRoSessionCoordinator by inject()

    private val serviceManager: ChatServiceManager by inject()
    private val application: Application by inject()

    init {
        // The session coordinator's events (SessionEnd) reach handleEvent. Koin keeps one view model for the app
        // while each chat screen clears it on leaving, so they are collected on the call manager's scope.
        webRtcManager.scope.launch { observeStateChanges() }
    }

    /** The app's sound pool, whose playing sound stop() silences. */
    val speechController: SoundPoolManager get() = soundPoolManager

    /** The voice state holder the call manager reports to; its reset stops sound, leaves the call and ends scanning. */
    val voiceSession: VoiceInputStateHolderBase get() = chatRepository

    /** The state holder the city name is resolved through (its fused location client). */
    fun getActiveState(): VoiceInputStateHolderBase = chatRepository

    /**
     * Sends the city name to the room as the local participant's metadata (as the chat view
     * model's metadata step, androidx.lifecycle.p_2 kind 20, does); nothing is sent without a room.
     */
    fun updateLocation(cityName: String) {
        getSessionManager().room?.localParticipant?.updateMetadata(cityName)
    }

    /** A SessionEnd event from the session coordinator ends the session; other events are ignored. */
    suspend fun handleEvent(event: Any) {
        if (event == SessionEnd) {
            endSession()
        }
    }

    /**
     * Asks the running chat service to shut down gracefully (its start intent's
     * ACTION_GRACEFUL_SHUTDOWN); nothing is sent when no chat service has started.
     */
    fun sendGracefulShutdown() {
        val service = serviceManager.activeService ?: return
        application.startService(Intent(application, service).setAction("ACTION_GRACEFUL_SHUTDOWN"))
    }
}

/** Signed in is logged in to an account: the anonymous user that the app starts with counts as signed out. */
internal fun FirebaseAuthWrapper.isSignedIn(): Boolean = isUserLoggedIn()

/** Stops the sound the pool last played. */
internal fun SoundPoolManager.stop() = stopLastSound()

/** Empties the chat's message list. */
internal fun CameraStateHolder.clear() {
    getMutableMessages().value = emptyList()
}

/** The session coordinator's events, as the chat view model collects them. */
internal val SelvoRoSessionCoordinator.events get() = sessionEventFlow
