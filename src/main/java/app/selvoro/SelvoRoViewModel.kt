package app.selvoro

import android.content.Context
import android.provider.CalendarContract
import androidx.lifecycle.ViewModel
import app.ask.ui.VoiceInputStateHolderBase
import app.audio.OnceValue
import app.audio.SoundPoolManager
import app.chat.RateLimitStatus
import app.livekit.LiveKitClientManager
import app.livekit.WebRtcManager
import com.cysarex.assistant.chat.Attendee
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The chat screen's view model. Koin builds it from the call manager and the sound pool
 * (DefinitionFactory2, index 9); everything else it reaches through the call manager.
 */
class SelvoRoViewModel(
    val webRtcManager: WebRtcManager,
    val soundPoolManager: SoundPoolManager,
) : ViewModel() {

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

    /**
     * The client manager that holds the LiveKit room. Like WebRtcManager.leave, this expects the
     * call manager's client to be a LiveKitClientManager and throws otherwise.
     */
    fun getSessionManager(): LiveKitClientManager = webRtcManager.clientManager as LiveKitClientManager

    /**
     * Stops the playing sound and leaves the call. leave blocks until the room is closed, so it
     * runs on the IO dispatcher.
     */
    suspend fun endSession() {
        soundPoolManager.stopLastSound()
        withContext(Dispatchers.IO) {
            webRtcManager.leave()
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
}
