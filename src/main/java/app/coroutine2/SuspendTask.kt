/*
 * Runs one of several suspend actions chosen by an integer kind, each working on a receiver and a
 * captured value fixed at construction. run switches on caseIndex, casts both stored values to the
 * types that kind expects and returns the action's result, mostly Unit. Kinds 7 and 8 drive
 * glasses pairing through a SolosPairingSharedViewModel and its SolosRepository. Kind 22 reads
 * calendar instances on the caller's dispatcher and turns them into JSON. It then switches to the
 * main dispatcher and hands the JSON to a fresh kind 21 task, which publishes it to the chat room.
 * The other kinds forward to a stored callable, an audio cache call, a bio insert or a recomposer
 * join.
 */
package app.coroutine2

import pr.d
import android.bluetooth.BluetoothDevice
import android.companion.AssociationRequest
import android.companion.CompanionDeviceManager
import android.companion.DeviceFilter
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.core.content.ContextCompat
import app.selvoro.SelvoRoViewModel
import app.audio.AudioPlayerManager
import app.audio.CalendarUtils
import app.sync.UserBioRepository as UserBioManager
import app.di.CompanionHelpers
import app.navigation.PairingScanCallback as CompanionAssociationCallback
import app.navigation.SolosPairingSharedViewModel
import app.solos.SolosRepository
import app.solos.camera.ConnectionManager
import app.solos.camera.CameraConnection
import app.solos.getAllDevices
import com.cysarex.assistant.R
import com.cysarex.assistant.chat.CalendarData
import com.cysarex.assistant.chat.CalendarEvent
import com.cysarex.assistant.chat.CalendarResponse
import com.cysarex.assistant.db.user_db.UserBioModel
import app.dispatch4.f3_2
import io.livekit.android.room.track.DataPublishReliability
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import timber.log.Timber
import t2.i
import t2.e
import t2.S
import t2.a
import o1.a
import i4.a

// Built here: the app's kinds 7 and 8 (glasses pairing), 21 and 22 (calendar data sent to the
// session's room), 23 (audio caching, built by AudioPlayerManager) and 24 (bio save), with the
// library kinds that compile (10, 11, 14, 19, 25 and 26). The merged class's library kinds that
// can't be built (0 to 6, 9, 12, 13, 15 to 18, 20, 27, 28 and the former else: Compose foundation
// and ui internals, activity's predictive back progress, Room's runtime and lambdas of
// unidentified obfuscated packages) stand in SuspendTaskLibraryKinds.kt, which stays out of the
// build: no app file constructs them and their libraries run their own copies. With the else
// gone, kind 26 ends the when as its else branch.
// Kinds 7 and 8 are SolosPairingSharedViewModel's companion association on a scan result and its
// scan start, joined to that class's members (PairingScanCallback, tryToConnectToGATTs) and to
// SolosRepository's (getScanner, registerScanListener, hardResetForReconnect, getAllDevices).
class SuspendTask(
    private var receiver: Any?,
    private var capturedValue: Any?,
    private val caseIndex: Int
) {

    /**
     * Returns the chosen action's value; a cast throws ClassCastException when receiver or
     * capturedValue lacks the type its kind expects.
     */
    suspend fun run(x: Any?): Any? {
        return when (caseIndex) {
7 -> {
    // Here capturedValue must be a CameraConnection and receiver the view model, whereas kind 8
    // takes the view model as capturedValue.
    val deviceName: String = (capturedValue as CameraConnection).cameraName
    val vm = receiver as SolosPairingSharedViewModel
    // Throws if the view model's context is null; a null device list is treated as empty below.
    val devices: List<BluetoothDevice>? = vm.repository.getAllDevices(vm.context!!)

    // The match is by exact, case-sensitive name. The association filter below instead matches
    // deviceName literally, ignoring case.
    val companionDevice = devices.orEmpty().firstOrNull { it.name == deviceName }
    val companionConnected = companionDevice != null

    Timber.d("SolosPairingSharedViewModel.onScanResult: companionConnected=${vm.connectedDevice}, alreadyConnected=$companionConnected")
    val connectedDevice = vm.connectedDevice != null
    // Association starts only when the view model holds no connected device and no listed device
    // carries the scan's name; otherwise the code goes straight to GATT connection attempts.
    if (!connectedDevice && !companionConnected) {
        val context = vm.context!!
        Timber.d("SolosPairingSharedViewModel.startScanFor: deviceName=$deviceName")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vm.companionDeviceManager = context.getSystemService("companiondevice") as CompanionDeviceManager
            // Pattern.quote makes the name literal, so for a name such as "Cam.1" the filter
            // matches "cam.1" but not "CamX1".
            val request: AssociationRequest = CompanionHelpers.disableSingleDevice(
                CompanionHelpers.createAssociationRequestBuilder().addDeviceFilter(
                    CompanionHelpers.createBluetoothDeviceFilterBuilder()
                        .setNamePattern(Pattern.compile(Pattern.quote(deviceName), Pattern.CASE_INSENSITIVE))
                        .build() as DeviceFilter<*>
                )
            ).build()
            CompanionHelpers.associateDevice(vm.companionDeviceManager!!, request, CompanionAssociationCallback(vm))
        } else {
            // Below API 26 no association is requested and only this log line runs.
            Timber.d("SolosPairingSharedViewModel.startScanFor: Using legacy method for SDK < O")
        }
    } else {
        Timber.i("SolosPairingSharedViewModel.onScanResult: Already Connected companionConnected:$connectedDevice alreadyConnected:$companionConnected")
        vm.tryToConnectToGATTs(0, false, false)
    }
    Unit
}
8 -> {
    val viewModel = capturedValue as SolosPairingSharedViewModel
    val repository: SolosRepository = viewModel.repository

    // A failed hard reset is only logged, so scanning still goes ahead after it.
    runCatching {
        repository.hardResetForReconnect("pairing_scan", true)
    }.exceptionOrNull()?.let {
        Timber.w(it, "SolosPairingSharedViewModel.startConnectingToSolos: hardReset failed")
    }

    Timber.d("SolosRepo.startScanning: called")
    val scanner = repository.getScanner()
    repository.registerScanListener(scanner, viewModel)
    val context = repository.context
    // API 31 and above checks BLUETOOTH_SCAN; older versions check ACCESS_FINE_LOCATION instead.
    val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
    }
    if (granted) {
        runCatching {
            scanner.startCameraScan()
        }.exceptionOrNull()?.let {
            Timber.w(it, "SolosRepo.startScanning: startScan failed")
        }
    } else {
        Timber.w("SolosRepo.startScanning: Missing Bluetooth Scan permission")
    }
    // Runs whether or not the scan started, including when the permission was missing.
    repository.observeScanResults(scanner, viewModel)
    Unit
}
10 -> {
    (receiver as o1.k).a(capturedValue as o1.h_2)
    Unit
}
11 -> {
    (receiver as o1.k).a(capturedValue as o1.i_2)
    Unit
}
14 -> {
    val recomposer = receiver as t2.t1_2
    val view = capturedValue as View
    // The finally block runs whether join completes or is cancelled. It clears the view's
    // composition-context tag only if f3_2.b still returns this same recomposer, so a tag set to
    // another recomposer is left alone.
    try {
        recomposer.join()
    } finally {
        if (f3_2.b(view) == recomposer) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
    Unit
}
// Invokes the stored suspend function with the current element of the captured Ref and returns its
// result.
19 -> {
    (receiver as suspend (Any?) -> Any?)((capturedValue as Ref.ObjectRef<*>).element)
}
21 -> {
    val viewModel = receiver as SelvoRoViewModel

    // Without a room or local participant nothing is sent and run returns null; otherwise run
    // returns publishData's result.
    val room = viewModel.chatRepository.room ?: return null
    val localParticipant = room.localParticipant ?: return null
    // capturedValue is sent as its string form, UTF-8 encoded, on the reliable channel under the
    // topic "calendar".
    val data = capturedValue.toString().toByteArray(Charsets.UTF_8)
    localParticipant.publishData(data, DataPublishReliability.RELIABLE, "calendar")
}
22 -> {
    val context = capturedValue as Context
    val viewModel = receiver as SelvoRoViewModel

    try {
        // Any exception from here on, including a failed query or a failure in the kind 21
        // publish, is logged by the outer catch, and run then returns Unit.
        val start = CalendarUtils.parseDate(viewModel.chatRepository.calendarStartDate.value)
        val end = CalendarUtils.parseDate(viewModel.chatRepository.calendarEndDate.value)
        val events = ArrayList<CalendarEvent>()
        val projection = arrayOf(
            "event_id", "title", "begin", "end", "eventLocation", "allDay", "availability"
        )
        // Instances between the start and end dates, earliest first.
        val instancesUri = CalendarContract.Instances.CONTENT_URI.buildUpon()
            .appendPath(start.toString())
            .appendPath(end.toString())
            .build()
        // use closes the cursor. A null cursor leaves the list empty, and an empty CalendarData is
        // still converted and sent.
        context.contentResolver.query(instancesUri, projection, null, null, "begin ASC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(cursor.getColumnIndexOrThrow("event_id"))
                val title = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                val begin = cursor.getLong(cursor.getColumnIndexOrThrow("begin"))
                val finish = cursor.getLong(cursor.getColumnIndexOrThrow("end"))
                val location = cursor.getString(cursor.getColumnIndexOrThrow("eventLocation"))
                val allDay = cursor.getInt(cursor.getColumnIndexOrThrow("allDay")) == 1
                val availability = cursor.getInt(cursor.getColumnIndexOrThrow("availability"))
                val startTime = CalendarUtils.formatDate(begin)
                val endTime = CalendarUtils.formatDate(finish)
                val attendees = viewModel.getEventAttendees(context, eventId)
                // For example, availability 1 maps to "none"; only 0 and 2 get their own labels.
                val status = when (availability) {
                    0 -> "confirmed"
                    2 -> "tentative"
                    else -> "none"
                }
                // Events titled exactly "Home" are dropped; a null title is not equal to "Home",
                // so it is kept.
                if (title != "Home") {
                    events.add(CalendarEvent(title, startTime, endTime, location, allDay, status, attendees))
                }
            }
        }
        // Rows arrive sorted by begin, so take(50) keeps the 50 earliest of the remaining events.
        val data = CalendarData(events.take(50))
        val response = CalendarResponse(data = data)
        val json: Any = try {
            CalendarUtils.toJson(response)
        } catch (e: JSONException) {
            Timber.e(e, "Failed to convert calendar data to JSON")
            // This return leaves run itself, so nothing is published when JSON conversion fails.
            return Unit
        }
        // The publish runs on the main dispatcher through a new kind 21 task that carries the JSON
        // as its captured value.
        withContext(Dispatchers.Main) {
            SuspendTask(viewModel, json, 21).run(this)
        }
    } catch (e: Exception) {
        Timber.e(e, "Failed to update calendar data")
    }
    Unit
}
23 -> {
    val uri = capturedValue as Uri
    // Cache failures are logged and not rethrown.
    try {
        (receiver as AudioPlayerManager).cacheWhilePlaying(uri)
    } catch (e: Exception) {
        Timber.e(e, "Failed to cache while playing: $uri")
    }
    Unit
}
// Unlike kinds 22 and 23, this kind lets any failure of the insert propagate to the caller.
24 -> {
    (receiver as UserBioManager).userDbRepo.insertUserBio(capturedValue as UserBioModel)
    Unit
}
// A null classifier skips the block and run returns null; otherwise the block's result is
// returned.
25 -> {
    val classifier = receiver as TextClassifier?
    if (classifier != null) {
        (capturedValue as suspend (TextClassifier) -> Any?)(classifier)
    } else {
        null
    }
}
else -> {
    (receiver as i4.h_2).a(p1.c_2.a(capturedValue as s4.g_2))
    // Reached for kind 26 and for any caseIndex without its own branch, so stored values of
    // another kind fail one of the casts above.
    Unit
}
        }
    }
}
