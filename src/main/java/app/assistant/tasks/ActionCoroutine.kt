/*
 * Runs one of several small suspend actions chosen by an integer case index, casting up to three
 * captured values to that case's types only when the block is invoked. The cases cover a
 * repository call, resetting the pairing state, creating camera manager and scanner objects with
 * any failure stored in a reference, connection toasts, routing UI events, WebRTC stats requests,
 * intent-sender and permission requests, assistant start-up, onboarding audio and status handling.
 * A captured value of the wrong type fails with ClassCastException when the block runs, not when
 * it is built. Every path returns Unit.
 */
package app.assistant.tasks
import timber.log.a

import android.content.Context
import android.content.IntentSender
import android.net.Uri
import android.widget.Toast
import assistant.AssistantViewModel
import assistant.InteractionMode
import com.cysarex.assistant.R
import events.UiDoneEvent
import events.UiEvent
import events.UiValueEvent
import glasses.GlassesConnected
import glasses.GlassesConnecting
import glasses.GlassesConnectionError
import glasses.GlassesConnectionState
import app.solos.SolosRepository as SolosRepo
import app.solos.camera.BrandContext as Manager
import app.solos.camera.ConnectionManager as Scanner
import app.solos.camera.BrandConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.RTCStatsCollectorCallback
import livekit.org.webrtc.RtpReceiver
import app.navigation.SolosUiState.IdleState as PairingIdle
import app.navigation.SolosPairingSharedViewModel as PairingStateHolder
import app.navigation.SolosUiState.PairedState as PairingSucceeded
import app.navigation.SolosPairingSharedViewModel
import startup.ViewModelStartupTask
import app.audio.OnceValue as StatusHolder
import t2.w0_2
import timber.log.Timber
import u9.b
import q6.e
import t2.g
import t2.e
import t2.q
import t2.b0
import i.b0

/*
 * Built here: the app's cases (pairing, glasses scan and connection, assistant start-up, permissions,
 * onboarding audio, status) and the library cases that compile (0, 6). The library cases that can't
 * be built stand in ActionCoroutineLibraryKinds.kt, which stays out of the build (README): 7 and 12
 * are LiveKit internals, 8 and 10 Compose ripple/indication effects, 16 navigation-compose's dialog
 * host and the former else a Compose foundation pointer effect, all through classes or members not
 * reachable from the served jars' public API. No case falls to an else here.
 */
/**
 * Suspend block whose work is selected by [caseIndex]. Cases built without a captured
 * [boundArg] work on the argument the block is invoked with instead.
 */
@Suppress("UNCHECKED_CAST")
class ActionCoroutine(
    private val caseIndex: Int,
    private val boundArg: Any?,
    private val arg1: Any?,
    private val arg2: Any?
) : suspend (Any?) -> Any? {

    /**
     * Leaves boundArg null; cases 0 and 6 use this form because they take their main object from
     * the invoke parameter instead.
     */
    constructor(caseIndex: Int, arg1: Any?, arg2: Any?) : this(caseIndex, null, arg1, arg2)

    /**
     * Casts happen on each call, so one instance can be invoked again, and cases that read a value
     * (9, 13, 17) act on whatever that value holds at that moment.
     */
    override suspend fun invoke(param: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The repository comes from the invoke parameter while the key and device id were
                // captured; a non-Long arg2 throws before the call.
                val repo = param as q6.a_2
                val key = arg1 as q6.c_2
                val deviceId = arg2 as Long
                repo.e(key, deviceId)
            }
            1 -> {
                val event = arg2 as w0_2
                // Only a PairedState value triggers the reset; any other value leaves both objects
                // untouched.
                if (event.value is PairingSucceeded) {
                    val connectionManager = boundArg as u9.a0_2
                    val pairingState = arg1 as PairingStateHolder
                    connectionManager.b()
                    val stateFlow = pairingState.mutableUiStateSource
                    // Retries compareAndSet until it succeeds, so PairingIdle is stored even if
                    // another writer changes the value between the read and the set.
                    do {
                        val old = stateFlow.value
                    } while (!stateFlow.compareAndSet(old, PairingIdle))
                }
            }
            2 -> {
                // Failures are caught and stored in arg2's element instead of propagating, so
                // afterwards either boundArg holds the new Manager or arg2 holds the exception.
                try {
                    Timber.a.e("SolosRepo.createManagerOnMainThread: Not on main thread, switching to create Manager")
                    val updater = boundArg as Ref.ObjectRef<Any?>
                    val repo = arg1 as SolosRepo
                    updater.element = Manager(repo.context, BrandConfig)
                } catch (e: Exception) {
                    val er = arg2 as Ref.ObjectRef<Any?>
                    er.element = e
                    Timber.a.d(e, "createManagerOnMainThread: Failed to create Manager in runBlocking")
                }
            }
            3 -> {
                try {
                    Timber.a.e("SolosRepo.createScannerOnMainThread: Not on main thread, switching to get Scanner")
                    val updater = boundArg as Ref.ObjectRef<Any?>
                    val manager = arg1 as Manager
                    // A null manager context throws at the !! here, and that exception is caught
                    // below and recorded in arg2 like any other.
                    updater.element = Scanner(manager.context!!, manager.config)
                } catch (e: Exception) {
                    val er = arg2 as Ref.ObjectRef<Any?>
                    er.element = e
                    Timber.a.d(e, "createScannerOnMainThread: Failed to get Scanner in runBlocking")
                }
            }
            4 -> {
                val appContext = boundArg as Context
                val hasConnected = arg1 as w0_2
                val connectionStateFlow = arg2 as w0_2
                // Toasts only while the flag is true, and each toast clears it, so one set of the
                // flag gives at most one toast; Connecting keeps the flag so a later Connected or
                // Error still shows one.
                if (hasConnected.value as Boolean) {
                    when (connectionStateFlow.value as GlassesConnectionState) {
                        is GlassesConnected -> {
                            Toast.makeText(appContext, appContext.getString(R.string.connected), Toast.LENGTH_SHORT).show()
                            hasConnected.value = false
                        }
                        GlassesConnectionError -> {
                            Toast.makeText(appContext, appContext.getString(R.string.ally_sg_head_error), Toast.LENGTH_SHORT).show()
                            hasConnected.value = false
                        }
                        GlassesConnecting -> Unit
                    }
                }
            }
            5 -> {
                val event = boundArg as UiEvent
                val valueState = arg1 as w0_2
                val doneState = arg2 as w0_2
                // A value event copies its payload into arg1's value and the done event sets
                // arg2's value to true; any other event changes nothing.
                when (event) {
                    is UiValueEvent -> valueState.value = event.value
                    UiDoneEvent -> doneState.value = true
                    else -> Unit
                }
            }
            6 -> {
                val peer = param as PeerConnection
                val receiver = arg1 as RtpReceiver
                val callback = arg2 as RTCStatsCollectorCallback
                // Asks for stats of this receiver only; the results arrive through the callback,
                // not through the return value.
                peer.getStats(receiver, callback)
            }
            9 -> {
                val current = (boundArg as w0_2).value as IntentSender?
                if (current != null) {
                    val launch = arg1 as i.n_2
                    val viewModel = arg2 as SolosPairingSharedViewModel
                    launch.b0(l.h_2(current, null, 0, 0))
                    Timber.a.e("SolosPairingSharedViewModel.clearIntentSender: called")
                    viewModel.intentSender.value = null
                }
            }
            11 -> {
                val appContext = arg2 as Context
                val viewModel = boundArg as AssistantViewModel
                // Launching does not wait for the start-up task, so the mode and permission flags
                // below may be set while it is still running.
                androidx.lifecycle.t0_2.g(viewModel).launch(block = ViewModelStartupTask(viewModel, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                val mode = arg1 as String
                // Only the exact strings voice and text change the mode; any other string keeps
                // the current one.
                when (mode) {
                    "voice" -> viewModel.setMode(InteractionMode.VoiceMode)
                    "text" -> viewModel.setMode(InteractionMode.TextMode)
                }
                viewModel.permissionState().setCameraGranted(
                    io.sentry.config.a_2.q(appContext, "android.permission.CAMERA")
                )
                viewModel.permissionState().setLocationGranted(
                    io.sentry.config.a_2.q(appContext, "android.permission.ACCESS_COARSE_LOCATION")
                )
            }
            13 -> {
                // Collects only the permissions whose flag is false: with audio granted and camera
                // not, the array holds just the camera permission; with both granted nothing is
                // passed on.
                val permissionsToRequest = ArrayList<String>()
                if (!((arg1 as w0_2).value as Boolean)) {
                    permissionsToRequest.add("android.permission.RECORD_AUDIO")
                }
                if (!((arg2 as w0_2).value as Boolean)) {
                    permissionsToRequest.add("android.permission.CAMERA")
                }
                if (permissionsToRequest.isNotEmpty()) {
                    (boundArg as i.n_2).b0(permissionsToRequest.toTypedArray())
                }
            }
            14 -> {
                val action = boundArg as Function0<*>
                val audioCommand = arg1 as Function1<String, *>
                val isAudioPlaying = arg2 as w0_2
                // The action runs first, then the audio command gets the fixed onboarding address,
                // and only then is the playing flag set.
                action.invoke()
                audioCommand.invoke(
                    "https://media.example/onboarding/welcome.mp3"
                )
                isAudioPlaying.value = true
            }
            15 -> {
                val result = boundArg as List<*>
                // Only the first Uri is used; the flag in arg2 is set to true even when the list
                // is empty.
                if (result.isNotEmpty()) {
                    val url = (result[0] as Uri).toString()
                    (arg1 as Function1<String, *>).invoke(url)
                }
                (arg2 as w0_2).value = true
            }
            17 -> {
                // A null result skips the case; of non-null strings only loading and success act,
                // and nothing here sets the loading flag back to false.
                val state = (boundArg as StatusHolder<*>).take() as String?
                if (state != null) {
                    val isLoading = arg1 as w0_2
                    val onSuccess = arg2 as Function0<*>
                    when (state) {
                        "loading" -> isLoading.value = true
                        "success" -> onSuccess.invoke()
                    }
                }
            }
        }
        // Every branch, and any index that has no branch, ends here with Unit.
        return Unit
    }
}
