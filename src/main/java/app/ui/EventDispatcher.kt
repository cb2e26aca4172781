/*
 * Delivers values from many flows to the view models and managers that act on them: LiveKit room
 * events, WebRTC state, save and fetch results from the home-screen and shortcut APIs, device
 * connection states, chat-end requests, camera results, home buttons and gestures. Each
 * EventDispatcher is a FlowCollector bound to one target and one kind, and emit casts the target
 * and value to that kind's types before calling into the target. The LiveKit branches form a
 * chain: kind 1 turns each room event into a state object passed to
 * LiveKitClientManager.updateWebRtcState, and kind 2 takes those same state types and drives
 * WebRtcManager's state flow, room field, text-handler flag and listener callbacks. The remaining
 * kinds update each target's own state flows or start its work.
 */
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
import app.handlers.MultiCaseFunction
import app.home.ChatMode
import app.home.buttons.ErrorState as HomeErrorState
import app.home.buttons.Saved as HomeScreenSaved
import app.home.buttons.HomeScreenSettingsViewModel
import homescreen.HomeScreenViewModel
import app.internal2.MultiDispatcher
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
// The merged class's library kinds 8 (LiveKit RTCEngine's reliable-message buffer), 9 and 11
// (Compose foundation's text input session: stylus handwriting, cursor anchor info), 12 (its
// text-change step, app.coroutine2 like 9 and 11) and 16 (a
// LiveKit track publication's stream-state events) and 10 (a Unit trigger on an unidentified
// R8-merged library class) stand in EventDispatcherLibraryKinds.kt, which
// stays out of the build: their libraries run their own copies, and no public call reaches the
// private members they inline (README).
// The app's kinds 13 (a speech input view's level meter), 15 (a connection monitor's check) and
// the former else (an interpreter session's query) stand in EventDispatcherUnbuilt.kt, which stays
// out of the build: no file constructs them, and the classes they need (SpeechInputView,
// ConnectionMonitor, InterpreterSession/State/Mode) are held by no file under any name.
class EventDispatcher(val target: Any?, val kind: Int) :
    FlowCollector<Any?> {

    /**
     * Kinds 0 to 19 each have their own branch (13 and 15 in EventDispatcherUnbuilt.kt). Any other
     * kind does nothing.
     */
    override suspend fun emit(value: Any?) {
        // The kind fixed at construction picks the branch. A kind with no branch here returns
        // without casting anything, so for that kind a wrong target or value type goes unnoticed.
        when (kind) {
            0 -> {
                val state = value as AllyUiState
                if (state == IdleState || state is CompletedState) {
                    target as OnboardingViewModel
                }
            }

            1 -> {
                val event = value as dn.x_2
                val clientManager = target as LiveKitClientManager
                // Every room event is logged before it is matched, and event types with no branch
                // below are logged and then dropped.
                Timber.a.a("LiveKitClientManager.roomEvents: $event")
                when (event) {
                    is dn.n_2 -> {
                        val participants = event.a
                        Timber.a.e("LiveKitClientManager.ActiveSpeakersChanged: $participants")
                        // Only the first entry of the list decides the result. For example, a list
                        // whose first element is an mn.y_2 gives AgentSpeakingEvent even if other
                        // speakers follow, a list that starts with any other participant gives
                        // ParticipantSpeakingEvent, and an empty list gives SpeakersSilentEvent.
                        if (participants.isNotEmpty()) {
                            val participant = participants.first()
                            if (participant is mn.y_2) {
                                clientManager.updateWebRtcState(AgentSpeakingEvent)
                            } else {
                                clientManager.updateWebRtcState(ParticipantSpeakingEvent)
                            }
                        } else {
                            clientManager.updateWebRtcState(SpeakersSilentEvent)
                        }
                    }

                    is dn.q_2 -> {
                        val topic = event.b
                        val data = event.a
                        // The payload bytes are decoded as UTF-8 whatever the topic, and the topic
                        // is passed on unchanged, so kind 2's topic switch sees exactly what the
                        // sender published.
                        val message = String(data, Charsets.UTF_8)
                        Timber.a.a("LiveKitClientManager.DataReceived: topic: $topic, data: $message")
                        clientManager.updateWebRtcState(MessageReceivedState(topic, message))
                    }

                    is dn.s_2 -> {
                        clientManager.updateWebRtcState(ReconnectedEvent)
                    }

                    is dn.o -> {
                        // The connected state needs the room object. If the manager's room is
                        // null, an error state is sent instead, and kind 2 handles that error by
                        // leaving and reporting an error result.
                        clientManager.room?.let {
                            clientManager.updateWebRtcState(LiveKitConnectedState(it))
                        } ?: clientManager.updateWebRtcState(RoomNullError())
                    }

                    is dn.w_2 -> {
                        // Each segment becomes its own chat message. For example, three segments
                        // yield three MessageReceivedState updates in list order, each carrying
                        // JSON with "message", "timestamp" and "id" keys, sent on "lk-chat-topic"
                        // so that kind 2 parses it with the same adapter it uses for chat
                        // messages. With org.json, a null value put under a key leaves that key
                        // out of the JSON.
                        val segments = event.a
                        segments.forEach { segment ->
                            val jsonObject = JSONObject()
                            jsonObject.put("message", segment.b)
                            jsonObject.put("timestamp", segment.e)
                            jsonObject.put("id", segment.a)
                            Timber.a.a("LiveKitClientManager.TranscriptionReceived: $jsonObject")
                            val message = jsonObject.toString()
                            clientManager.updateWebRtcState(
                                MessageReceivedState(
                                    "lk-chat-topic",
                                    message
                                )
                            )
                        }
                    }

                    is dn.v_2 -> {
                        val publication = event.a
                        Timber.a.e("LiveKitClientManager.TrackPublished: " + publication.d)
                        // Only video publications are reported, and any other track type is logged
                        // and ignored. The publication's track is cast to VideoTrack with no
                        // check, which assumes that a VIDEO publication always holds one.
                        if (publication.d == on.b0_2.VIDEO) {
                            val videoTrack = publication.b() as VideoTrack
                            Timber.a.e("LiveKitClientManager.TrackPublished: video:" + videoTrack.d)
                            clientManager.updateWebRtcState(VideoAvailable(videoTrack))
                        }
                    }

                    // The leave of a chat the user left disconnects its room (CLIENT_INITIATED): only a room ended from the other side ends the chat.
                    is dn.t_2 -> if (event.reason != io.livekit.android.events.DisconnectReason.CLIENT_INITIATED) {
                        // As in the connected case, a null room turns the disconnect into
                        // RoomNullError rather than ParticipantDisconnectedState.
                        clientManager.room?.let {
                            clientManager.updateWebRtcState(
                                ParticipantDisconnectedState(it)
                            )
                        } ?: clientManager.updateWebRtcState(RoomNullError())
                    }

                    else -> {}
                }
            }

            2 -> {
                val state = value as ErrorState
                val webRtcManager = target as WebRtcManager
                val stateFlow = webRtcManager.stateFlow
                Timber.a.a("handleWebRtcState: $state")
                // Each state type handled here matches one built in kind 1. The listener may be
                // null, and then only the state flow and the manager's fields change. Any other
                // ErrorState value does nothing.
                when (state) {
                    is RoomNullError -> {
                        // The text chat's listener leaves the call, which sets the idle state: the error result
                        // comes after it, so the chat shows the call ended (its end-of-chat prompt).
                        webRtcManager.listener?.onReconnect()
                        stateFlow.update { ErrorResult<Any?>(IllegalStateException("Room is null")) }
                    }

                    SpeakersSilentEvent -> {
                        // The state flow goes idle before onStart is called, so a listener that
                        // reads the state during the callback already sees SyncIdle.
                        stateFlow.update { SyncIdle }
                        webRtcManager.listener?.onStart()
                    }

                    ParticipantSpeakingEvent -> {
                        webRtcManager.listener?.onLeave()
                    }

                    AgentSpeakingEvent -> {
                        webRtcManager.listener?.onCameraToggled()
                    }

                    is ReconnectedEvent -> {
                        // A reconnect reports the same Success(true) as a first connection, but it
                        // calls onUnmuted instead of joining, and it does not touch the room field
                        // or the transcription handler.
                        stateFlow.update { Success(true) }
                        webRtcManager.listener?.onUnmuted()
                    }

                    is VideoAvailable -> {
                        val video = state.video
                        webRtcManager.listener?.onStateChanged(video)
                    }

                    is MessageReceivedState -> {
                        val topic = state.topic
                        val message = state.message
                        Timber.a.a("WebRtcManager.handleMessageReceived: topic: $topic, msg: $message")
                        // Topics other than the five below are logged and then ignored. The JSON
                        // topics each have their own adapter, and a parse that fails or returns
                        // null sends nothing to the listener.
                        when (topic) {
                            "camera" -> {
                                // Only these two exact strings act. Any other message on the
                                // camera topic is ignored.
                                if (message == "camera_enable") {
                                    webRtcManager.listener?.onScreenShareStopped()
                                } else if (message == "camera_disable") {
                                    webRtcManager.listener?.onDisconnected()
                                }
                            }
                            "weather" -> {
                                webRtcManager.listener?.onConnecting()
                            }

                            "calendar" -> {
                                // A malformed calendar payload is logged and dropped rather than
                                // rethrown, so one bad message does not end the flow collection
                                // that feeds this dispatcher.
                                try {
                                    val info =
                                        webRtcManager.calendarInfoAdapter.fromJson(message)
                                    if (info != null) {
                                        webRtcManager.listener?.onCalendarMessage(info)
                                    }
                                } catch (e: Exception) {
                                    Timber.a.d(e, "handleMessageReceived: calendar: $message")
                                }
                            }

                            "scan_control" -> {
                                try {
                                    val info =
                                        webRtcManager.scanDocumentInfoAdapter.fromJson(message)
                                    if (info != null) {
                                        webRtcManager.listener?.onScanDocumentMessage(info)
                                    }
                                } catch (e: Exception) {
                                    Timber.a.d(e, "handleMessageReceived: scan_control: $message")
                                }
                            }

                            "lk-chat-topic",
                            "lk-chat-update-topic" -> {
                                // Both chat topics, including the transcription segments that kind
                                // 1 forwards as "lk-chat-topic", go through chatMessageAdapter and
                                // then onChatMessage.
                                try {
                                    val model =
                                        webRtcManager.chatMessageAdapter.fromJson(message)
                                    if (model != null) {
                                        webRtcManager.listener?.onChatMessage(model)
                                    }
                                } catch (e: Exception) {
                                    Timber.a.d(e, "handleMessageReceived: $message")
                                }
                            }
                        }
                    }

                    is LiveKitConnectedState -> {
                        // The order matters here. The state flow reports success and the room is
                        // stored before onRoomJoined runs, so the listener can use
                        // webRtcManager.room at once. The transcription handler is registered only
                        // after that.
                        stateFlow.update { Success(true) }
                        val room = state.room
                        webRtcManager.room = room
                        webRtcManager.listener?.onRoomJoined(room)
                        if (webRtcManager.isTextHandlerEnabled) {
                            Timber.a.e("WebRtcManager.registerTextTranscriptionHandler: ")
                            // The flag stops a second connected state, for example one caused by a
                            // repeated connect event, from registering a second handler on the
                            // same manager.
                            if (!webRtcManager.isTextHandlerRegistered) {
                                try {
                                    // The flag is set only after f returns. If registration
                                    // throws, the flag stays false and the next connected state
                                    // tries again.
                                    room.f(TranscriptionHandler(webRtcManager, 0))
                                    webRtcManager.isTextHandlerRegistered = true
                                } catch (e: Exception) {
                                    Timber.a.d(e, "WebRtcManager.registerTextTranscriptionHandler: ")
                                }
                            }
                        }
                    }

                    is ParticipantDisconnectedState -> {
                        // The disconnect undoes the connected branch: it reports Success(false),
                        // unregisters the handler, clears the flag and the room, and calls onMuted
                        // last.
                        stateFlow.update { Success(false) }
                        val room = state.room
                        Timber.a.e("WebRtcManager.unregisterTextTranscriptionHandler: ")
                        // The handler is removed from the room before the flag is cleared, so the
                        // next connected state registers a fresh one.
                        room.e()
                        webRtcManager.isTextHandlerRegistered = false
                        webRtcManager.room = null
                        webRtcManager.listener?.onMuted()
                    }

                }
            }

            3 -> {
                // The branch succeeds exactly when the Result holds no exception, and the response
                // body is not read.
                val result = value as Result<UpdateHomeScreenResponse>
                val themeEditorViewModel = target as HomeScreenSettingsViewModel
                val ex = result.exceptionOrNull()
                if (ex == null) {
                    // Success
                    Timber.a.a("HomeScreenSettingsViewModel.onClickSave: Successfully saved layout")
                    // The saved editor state becomes the new baseline before the UI is told it has
                    // been saved. Anything that compares the editor with the original then sees no
                    // unsaved changes.
                    themeEditorViewModel.originalStateFlow.tryEmit(
                        themeEditorViewModel.themeEditorStateFlow.value
                    )
                    themeEditorViewModel.uiStateFlow.update {
                        HomeScreenSaved()
                    }
                } else {
                    // Error - show error message to user
                    Timber.a.d(ex, "HomeScreenSettingsViewModel.onClickSave: API returned error")
                    // The exception's message is shown when it has one, and the fixed fallback
                    // text is used otherwise, for example for an exception built without a
                    // message.
                    themeEditorViewModel.uiStateFlow.update {
                        HomeErrorState(message = ex.message ?: "Failed to save layout")
                    }
                }
            }

            4 -> {
                val result = value as Result<ShortcutResultModel>
                val shortcutDetailViewModel = target as ShortcutDetailViewModel
                val ex = result.exceptionOrNull()
                if (ex == null) {
                    // Success
                    val shortcut = result.getOrNull()
                    Timber.a.a("ShortcutDetailViewModel.createOrUpdateShortcut: Successfully saved shortcut $shortcut")
                    // After a save, both the name and the built theme become the new originals, so
                    // the detail screen treats the shortcut as unchanged until it is edited again.
                    shortcutDetailViewModel.originalName =
                        shortcutDetailViewModel.currentName()
                    shortcutDetailViewModel.originalStateFlow.tryEmit(
                        shortcutDetailViewModel.buildTheme()
                    )
                    shortcutDetailViewModel.mutableState.update {
                        CreatedState()
                    }
                } else {
                    // Error - show error message to user
                    Timber.a.d(ex, "ShortcutDetailViewModel.createOrUpdateShortcut: API returned error")
                    // On failure the originals are kept, so the user's edits still count as
                    // unsaved.
                    shortcutDetailViewModel.mutableState.update {
                        ErrorState2(message = ex.message ?: "Failed to save shortcut")
                    }
                }
            }

            5 -> {
                val result = value as Result<FetchShortcutsResponse>
                val viewModel = target as ShortcutListViewModel
                val stateFlow = viewModel._uiState
                val ex = result.exceptionOrNull()
                if (ex == null) {
                    // getOrThrow cannot throw here because the exception was checked to be null,
                    // and the log counts a null shortcut list as 0.
                    val response = result.getOrThrow()
                    Timber.a.a(
                        "ShortcutListViewModel.refreshShortcutList: Successfully fetched ${response.shortcuts?.size ?: 0} shortcuts"
                    )
                    response.shortcuts?.let { shortcuts ->
                        val homeButtons = shortcuts.filterNotNull().map { shortcut ->
                            HomeButtonModel(
                                shortcut.id ?: "",
                                shortcut.name ?: "",
                                shortcut.position ?: -1,
                                true,
                                o3.t_2(o3.a0_2.d(0xFF7D71F7)),
                                o3.t_2(o3.t_2.d),
                                when (shortcut.medium?.lowercase()) {
                                    "call" -> ChatMode.VOICE_CHAT
                                    "text" -> ChatMode.TEXT_CHAT
                                    "photo" -> ChatMode.TAKE_PHOTO
                                    "import" -> ChatMode.IMPORT_PHOTO
                                    "voice" -> ChatMode.VOICE_CHAT
                                    else -> ChatMode.VOICE_CHAT
                                },
                                shortcut.allyId?.takeIf { it.isNotBlank() } ?: "default",
                                shortcut.prompt ?: "",
                            )
                        }
                    }
                    // Success
                    stateFlow.update {
                        // Success is reported even when the response carries no shortcut list.
                        SuccessState(message = "success")
                    }
                } else {
                    // Error - show error message
                    Timber.a.d(ex, "ShortcutListViewModel.refreshShortcutList: API returned error")
                    // As with the other API results, the view model's state flow moves to an error
                    // state whose message comes from the exception, or from the fallback text when
                    // the exception has none.
                    stateFlow.update {
                        ShortcutErrorState(message = ex.message ?: "Failed to fetch shortcuts")
                    }
                }
            }

            6 -> {
                val isAvailable = value as Boolean
                Timber.a.e("SolosViewModel.appLaunchAutoConnect: hasStoredDevice:$isAvailable")
                // Only true starts an automatic connection, and the target is cast only then, so a
                // false value never touches it.
                if (isAvailable) {
                    val solosViewModel = target as SolosViewModel
                    solosViewModel.autoConnect()
                }
            }

            7 -> {
                val connectionState = value as ConnectionState
                val solosOnboardingSharedViewModel = target as SolosOnboardingViewModel
                Timber.a.e("SolosOnboardingSharedViewModel.init.connectionState: $connectionState")
                // Connected turns the touch bar on, resets the UI state and then passes the state
                // to handleGesture, in that order. A failed connection and a connection in
                // progress both set the onboarding error state, each with its own text. Any other
                // connection state is logged only.
                when (connectionState) {
                    is Connected -> {
                        solosOnboardingSharedViewModel.setTouchbarActive(true)
                        solosOnboardingSharedViewModel.setUiState(InitialUiState)
                        solosOnboardingSharedViewModel.handleGesture(connectionState)
                    }

                    is DeviceConnectionFailed -> solosOnboardingSharedViewModel.setUiState(
                        OnboardingErrorState(
                            message = "We couldn't connect to the device",
                        )
                    )

                    is ConnectingState -> solosOnboardingSharedViewModel.setUiState(
                        OnboardingErrorState(
                            message = "Connecting",
                        )
                    )
                }
            }

            14 -> {
                val chatRequest = value as ChatRequest
                val viewModel = target as ChatViewModel
                when (chatRequest) {
                    ChatRequest -> {
                        // The session ends only when the screen is not already idle, so a repeated
                        // end request for a chat that is already idle does nothing.
                        if (viewModel.screenMode.value != ChatIdleState) {
                            viewModel.endSession()
                        }
                    }
                }
            }

            17 -> {
                val resultProvider = value as ResultProvider
                val cameraConnection = target as CameraConnection
                // Only ordinals 2 and 3 of the provided value start work. They launch the same
                // coroutine class with mode 0 or 1 in the camera connection's scope, every other
                // ordinal is ignored, and if the scope is null nothing is launched.
                when (resultProvider.provide().ordinal) {
                    2 -> {
                        cameraConnection.scope?.launch(
                            block = { ConnectionCoroutine(
                                resultProvider, cameraConnection, 0
                            ).run() }
                        )
                    }
                    3 -> {
                        cameraConnection.scope?.launch(
                            block = { ConnectionCoroutine(
                                resultProvider, cameraConnection, 1
                            ).run() }
                        )
                    }
                }
            }

            18 -> {
                val items = value as List<HomeButtonModel>
                val viewModel = target as HomeScreenViewModel
                val tracker = viewModel.versionTracker
                // Hidden buttons are dropped first, and the rest are ordered by the comparator
                // j_2(21).
                val visibleItems = items
                    .filter { model ->
                        model.visible
                    }.sortedWith(com.google.gson.internal.j_2(21))
                // The tracker is cleared and refilled on each emission, so it always holds the
                // latest list rather than an accumulation. An empty or all-hidden list leaves it
                // empty.
                tracker.clear()
                tracker.addAll(visibleItems)
            }

            19 -> {
                val event = value as GestureEvent
                // Each gesture event is wrapped in MultiCaseFunction with case 24 and passed to
                // the dispatcher's secondary object through its b method, which needs secondary to
                // be a t_2.
                val multiDispatcher = target as MultiDispatcher
                (multiDispatcher.secondary as com.google.android.gms.common.internal.t_2)
                    .b(MultiCaseFunction(event, 24))
            }
        }
    }
}
