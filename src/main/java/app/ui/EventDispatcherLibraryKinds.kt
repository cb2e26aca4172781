@file:OptIn(io.livekit.android.annotations.Beta::class)

package app.ui
import timber.log.a

import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import app.selvoro.ChatIdleState
import app.selvoro.ChatRequest
import app.selvoro.ChatViewModel
import app.audio.AllyUiState
import app.audio.CompletedState
import app.audio.ConnectionState.Idle as IdleState
import app.bluetooth.GestureEvent
import app.bluetooth.ResultProvider
import app.solos.camera.CameraConnection
import app.solos.camera.ConnectionCoroutine
import app.connection.ConnectedState
import app.connection.ConnectionMonitor
import app.coroutine2.ChatFragment
import app.coroutine2.TaggedHolder
import app.coroutine2.TextInputHost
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
import app.livekit.TranscriptionHandler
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
import io.livekit.android.room.track.d as trackD
import io.livekit.android.room.e as roomE
import io.livekit.android.room.f as roomF
import dn.a as dnA
import dn.b as dnB
import dn.e as dnE
import on.b
import on.d as onD
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import java.util.LinkedList
import t2.e
import t2.f
import t2.s
import o3.d

/**
 * Routes every flow emission to one of many handlers, chosen by kind. Both target and value are
 * cast without checks for that kind, so pairing a kind with the wrong target or value type throws
 * ClassCastException on the first emission.
 */
// EventDispatcher's library kinds, out of the build (left-out.txt, README): kind 8 trims LiveKit
// RTCEngine's reliable-message buffer (its private reliableStateLock/reliableMessageBuffer), 9
// and 11 are Compose foundation's text input session (internal: stylus handwriting, cursor anchor
// info), 12 is that session's text-change step (a String emission clears its flag; its holder
// stands in app.coroutine2 with 9's and 11's, Compose foundation's text-input package, and no app
// file constructs it), 16 is a LiveKit track publication's stream-state handler (private fields), 10 calls a
// member of an unidentified R8-merged library class (io.sentry.internal.debugmeta.c_2) on each Unit
// emission and no app file constructs it. The served
// libraries run their own copies; the app's kinds are built in EventDispatcher.kt.
class EventDispatcher(val target: Any?, val kind: Int) :
    FlowCollector<Any?> {

    /**
     * Kinds 0 to 19 each have their own branch. Any other kind is handled as an interpreter state,
     * so a mistyped kind fails at that cast rather than being ignored.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> {
                // Any boxed numeric type is accepted and widened or truncated to a Long.
                val dropPoint = (value as Number).toLong()
                val engine = target as io.livekit.android.room.a_2
                // The engine lock is taken first and the buffer lock second. Taking these two
                // locks in the opposite order anywhere else could deadlock.
                synchronized(engine.z) {
                    val buffer = engine.B
                    synchronized(buffer) {
                        // Trim the oldest entries until the buffer spans at most dropPoint
                        while (!(buffer.c as LinkedList<*>).isEmpty() && buffer.b > buffer.a + dropPoint) {
                            buffer.a()
                        }
                    }
                }
            }

            9 -> {
                value as Unit
                val tag = target as TaggedHolder
                // Stylus handwriting needs API 34 (UPSIDE_DOWN_CAKE). On older devices this
                // emission does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    tag.getInputMethodManager()
                        .startStylusHandwriting(tag.first as View)
                }
            }

            10 -> {
                value as Unit
                (target as io.sentry.internal.debugmeta.c_2).w()
            }

            11 -> {
                val cursorAnchorInfo = value as CursorAnchorInfo
                val textInputHost = target as TextInputHost
                val ims = textInputHost.inputHolder
                ims.u()
                    .updateCursorAnchorInfo(ims.b as View, cursorAnchorInfo)
            }

            12 -> {
                value as String
                val chatFragment = target as ChatFragment
                chatFragment.isTyping.value = false
            }

            16 -> {
                val track = target as on.u_2
                val onChanged = track.q
                when (val event = value as dn.c0_2) {
                    is dn.b0_2 -> {
                        track.m = true
                        onChanged.invoke(Unit)
                    }

                    is dn.a0_2 -> {
                        track.o = null
                        onChanged.invoke(Unit)
                    }

                    is dn.z_2 -> {
                        // If the participant is gone, or has no publication under that key, the
                        // event is dropped.
                        val participant = track.i.get()
                        if (participant != null) {
                            val publication = participant.f()[event.a.f]
                            if (publication != null) {
                                participant.d.s(dn.j_2(participant, publication, event.b), participant.c)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
