/*
 * Holds the Compose state shared by the voice input holders, plus helpers that work on it.
 * Subclasses write the protected states and other code reads them through getters. Several
 * properties are second names for the same state object: startDate is also calendarStartDate and
 * primaryText, endDate is also calendarEndDate and secondaryText, and onceValueState is also
 * scanResult. reset tears down sound, the client connection and scanning, and fetchCityName turns
 * the current location into a place name.
 */
package app.ask.ui
import timber.log.a

import android.app.Application
import android.location.Geocoder
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.audio.OnceValue
import app.audio.ScanReason
import app.audio.SoundPoolManager
import app.auth.FirebaseAuthWrapper
import app.livekit.TranscriptionVideoTrack
import app.livekit.WebRtcManager
import app.preferences2.DataStoreRepo
import app.shortcuts.ShortcutsRepository
import app.solos.CameraScanController
import app.userdb.UserDbRepo
import com.google.android.gms.internal.location.zzbi
import com.cysarex.assistant.chat.SelvoRoException
import io.livekit.android.room.Room
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import t2.e

/**
 * Shared state, camera/scan helpers and the location lookup used by the voice input state holders.
 */
abstract class VoiceInputStateHolderBase(
    val clientManager: WebRtcManager,
    val soundPoolManager: SoundPoolManager,

    userDbRepo: UserDbRepo,
    val dataStoreRepo: DataStoreRepo,
    firebaseAuthWrapper: FirebaseAuthWrapper,

    val application: Application,

    shortcutsRepository: ShortcutsRepository,
    val cameraScanController: CameraScanController,
) {
    /**
     * VoiceInputStateHolder sets enabled through setCameraEnabled and flagged through
     * setRecording.
     */
    var enabled: Boolean = false

    var flagged: Boolean = false

    protected val roomState = mutableStateOf<Room?>(null)
    /**
     * Read-only view of roomState, which only this class and its subclasses can write.
     */
    val room: Room?
        get() = roomState.value

    protected val videoTrackState = mutableStateOf<TranscriptionVideoTrack?>(null)
    protected val cameraEnabledState = mutableStateOf(false)

    protected val startDate = mutableStateOf("")
    protected val endDate = mutableStateOf("")

    /** The calendar range as the calendar upload (SuspendTask, case 22) reads it. */
    val calendarStartDate: State<String>
        get() = startDate
    val calendarEndDate: State<String>
        get() = endDate

    val fusedLocationClient = zzbi(application)

    private val scanDocumentIdState = mutableStateOf("")
    /**
     * Backed by Compose state, so composable reads of scanDocumentId see later writes.
     */
    var scanDocumentId: String
        get() = scanDocumentIdState.value
        set(value) {
            scanDocumentIdState.value = value
        }
    protected val uploadPathDocumentIdState = mutableStateOf("")
    /**
     * Outside code writes this through setUploadPathDocumentId, while subclasses can also write
     * uploadPathDocumentIdState directly.
     */
    val uploadPathDocumentId: String
        get() = uploadPathDocumentIdState.value

    protected val onceValueState = mutableStateOf<OnceValue<ScanReason>?>(null)

    /**
     * Starts at None, and a scan_image_request in VoiceInputStateHolder sets it to ScanText.
     */
    val scanReason = mutableStateOf<ScanReason>(ScanReason.None)

    /**
     * The states SelvoRoSessionCoordinator.resetStateHolder clears by these names: the pending
     * scan request ([onceValueState]) and the calendar range ([startDate], [endDate]).
     */
    val scanResult: MutableState<OnceValue<ScanReason>?> get() = onceValueState
    /**
     * Writing primaryText or secondaryText also changes calendarStartDate or calendarEndDate,
     * because all four getters return startDate or endDate.
     */
    val primaryText: MutableState<String> get() = startDate
    val secondaryText: MutableState<String> get() = endDate

    /**
     * Read once at construction, so this keeps whatever object clientManager.observedState
     * returned at that moment.
     */
    protected val observedState = clientManager.observedState

    abstract fun disableCameraForScan()

    abstract suspend fun resolveCityName(): String

    abstract fun setCameraEnabled(value: Boolean)

    abstract fun setRecording(value: Boolean)

    /** Whether the user has just completed onboarding; the chat view model's completeOnboarding sets it. */
    val newUserState = mutableStateOf(false)

    fun setNewUser(isNewUser: Boolean) {
        newUserState.value = isNewUser
    }

    fun setUploadPathDocumentId(documentId: String) {
        uploadPathDocumentIdState.value = documentId
    }

    /**
     * The scanState emit suspends, so it is launched in the controller's scope and can run after
     * reset returns. The other three calls finish first, in the order shown.
     */
    fun reset() {
        soundPoolManager.stopLastSound()
        clientManager.leave()
        cameraScanController.launchScan(false)
        cameraScanController.scope.launch {
            cameraScanController.scanState.emit(false)
        }
    }

    /**
     * Resolves the current location to "locality, [admin area, ]country", or an empty string
     * when no location or address is available or the lookup fails.
     */
    @Suppress("TooGenericExceptionCaught", "MagicNumber")
    suspend fun fetchCityName(): String {
        // Only IOException, SecurityException and SelvoRoException are caught. Each one logs and
        // falls through to the final empty string, and any other exception reaches the caller.
        @Suppress("SwallowedException")
        try {
            // Asks for high accuracy with no cancellation token. await suspends until the task
            // completes and throws the task's exception if it fails.
            val location = fusedLocationClient.getCurrentLocation(
                com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY,
                null
            ).await()

            return if (location != null) {
                Timber.a.a("Latitude: ${location.latitude}, Longitude: ${location.longitude}")

                val geocoder = Geocoder(application, Locale.getDefault())
                // Asking for a single result means addresses[0] is the only candidate.
                val addresses = geocoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1
                )?.toList()

                if (!addresses.isNullOrEmpty()) {
                    val address = addresses[0]

                    // For example, locality Lyon, admin area Rhône and country France give "Lyon,
                    // Rhône, France"; with a null admin area the result is "Lyon, France".
                    return buildString {
                        append(address.locality)
                        if (address.adminArea != null) {
                            append(", ")
                            append(address.adminArea)
                        }
                        append(", ")
                        append(address.countryName)
                    }.also { resultCity ->
                        Timber.a.e("City: $resultCity")
                    }
                } else {
                    Timber.a.a("Addresses empty or null")
                    ""
                }
            } else {
                Timber.a.a("Location not available")
                ""
            }
        } catch (e: IOException) {
            Timber.a.d(e, "IOException during geocoding")
        } catch (e: SecurityException) {
            Timber.a.d(e, "SecurityException: location permissions might be missing")
        } catch (e: SelvoRoException) {
            Timber.a.d(e, "Error getting location")
        }
        return ""
    }

}
