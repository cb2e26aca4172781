@file:OptIn(io.livekit.android.annotations.Beta::class)

package app.ui
import timber.log.a

import app.selvoro.ChatIdleState
import app.selvoro.SessionEnd as ChatRequest
import app.selvoro.SelvoRoViewModel as ChatViewModel
import app.audio.AllyUiState
import app.audio.CompletedState
import app.audio.ConnectionState.Idle as IdleState
import app.bluetooth.GestureEvent
import app.bluetooth.ResultProvider
import app.solos.camera.CameraConnection
import app.solos.camera.ConnectionCoroutine
import app.connection.ConnectedState
import app.connection.ConnectionMonitor
import app.dispatch4.SpeechInputView
import app.handlers.MultiCaseFunction
import app.home.ChatMode
import app.home.buttons.ErrorState as HomeErrorState
import app.home.buttons.Saved as HomeScreenSaved
import app.home.buttons.HomeScreenSettingsViewModel
import homescreen.HomeScreenViewModel
import app.internal2.MultiDispatcher
import app.interpreter.InterpreterMode
import app.interpreter.InterpreterSession
import app.interpreter.InterpreterState
import app.livekit.AgentSpeakingEvent
import app.livekit.ConnectedState as LiveKitConnectedState
import app.livekit.ErrorState
import app.livekit.LiveKitClientManager
import app.livekit.MessageReceivedState
import app.livekit.ParticipantDisconnectedState
import app.livekit.ParticipantSpeakingEvent
import app.livekit.ReconnectedEvent
import app.livekit.RoomNullError
import app.livekit.SpeakersSilentEvent
import app.livekit.ComposeContentLambda as TranscriptionHandler
import app.livekit.VideoAvailable
import app.livekit.WebRtcManager
import app.onboarding.Error as OnboardingErrorState
import app.onboarding.InitialUiState
import app.onboarding.SolosOnboardingViewModel
import app.shortcuts.CreatedState
import app.shortcuts.ErrorState as ShortcutErrorState
import app.shortcuts.ErrorState2
import app.shortcuts.ShortcutDetailViewModel
import app.shortcuts.ShortcutListViewModel
import app.shortcuts.SuccessState
import app.solos.Connected
import app.solos.ConnectingState
import app.solos.ConnectionState
import app.solos.InitialStatus as DeviceConnectionFailed
import app.solos.SolosViewModel
import app.util4.ErrorResult
import app.util4.Success
import app.util4.SyncIdle
import com.cysarex.assistant.db.home_db.HomeButtonModel
import com.cysarex.assistant.settings.shortcuts.FetchShortcutsResponse
import com.cysarex.assistant.settings.shortcuts.ShortcutResultModel
import com.cysarex.assistant.settings.shortcuts.UpdateHomeScreenResponse
import io.livekit.android.room.track.VideoTrack
import io.livekit.android.room.track.d
import io.livekit.android.room.e
import io.livekit.android.room.f
import dn.a
import dn.b
import dn.e
import on.b
import on.d
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import t2.e
import t2.f
import t2.s
import o3.d

/**
 * Routes every flow emission to one of many handlers, chosen by kind. Both target and value are
 * cast without checks for that kind, so pairing a kind with the wrong target or value type throws
 * ClassCastException on the first emission.
 */
// The app kinds of the merged class EventDispatcher that can't be built (EventDispatcher.kt builds
// the others; EventDispatcherLibraryKinds.kt holds the library kinds). Left out of the build: no
// file (src/main/java, adapters, held dirs) constructs kind 13, 15 or any kind above 19, and each
// needs an app class that no file holds under any name and whose shape its one use does not show:
// 13 a SpeechInputView (levelMeter.setLevel), 15 a ConnectionMonitor (stateHolder.currentState(),
// checkConnection) with its ConnectedState, the else an InterpreterSession (currentState,
// execute(query, InterpreterMode.GENERAL)) and the InterpreterState it collects.
class EventDispatcher(val target: Any?, val kind: Int) :
    FlowCollector<Any?> {

    /**
     * Kinds 0 to 19 each have their own branch. Any other kind is handled as an interpreter state,
     * so a mistyped kind fails at that cast rather than being ignored.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            13 -> {
                val level = (value as Number).toFloat()
                val speechInputView = target as SpeechInputView
                speechInputView.levelMeter.setLevel(level)
            }

            15 -> {
                value as Unit
                val connectionMonitor = target as ConnectionMonitor
                // A connection check is started only when not already connected, which avoids
                // redundant checks while connected.
                if (connectionMonitor.stateHolder.currentState() !is ConnectedState) {
                    connectionMonitor.checkConnection(true)
                }
            }

            else -> {
                val state = value as InterpreterState
                val interpreterSession = target as InterpreterSession
                // The state is stored before execute runs, so the session already holds it when
                // the query starts.
                interpreterSession.currentState = state
                interpreterSession.execute(state.session.query, InterpreterMode.GENERAL)
            }
        }
    }
}
