/*
 * Drives one room session. connect launches connectTask in the caller's scope, and connectTask
 * hands the request values to CallClientInitializer; leave tears the session down again. The
 * manager keeps shared state: the room, the session id, the join job, the connecting and
 * text-handler flags, and a result flow that starts at SyncIdle and that leave resets. Mic and
 * mute changes run on the manager's own IO scope through VideoStatusUpdater, with kind 0 or 1.
 * leave and publishTrack cast clientManager to LiveKitClientManager, so any other ClientManager
 * makes them throw ClassCastException.
 */
package app.livekit
import timber.log.k
import timber.log.a

import android.app.Application
import app.audio.AudioHandler
import app.auth.FirebaseAuthWrapper
import app.util4.ResultModel
import app.util4.SyncIdle
import com.cysarex.assistant.chat.text.LivekitChatMessageModel
import com.cysarex.assistant.webrtc.FetchTokenRequestBuilder
import com.cysarex.assistant.webrtc.MessageCalendarInfo
import com.cysarex.assistant.webrtc.MessageScanDocumentInfo
import com.cysarex.assistant.webrtc.WebRtcRepo
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.livekit.android.room.Room
import io.livekit.android.room.e
import io.livekit.android.room.i
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import t2.i
import t2.e
import t2.k

@Suppress("TooManyFunctions")
class WebRtcManager(
    val clientManager: ClientManager,
    internal val mediaConfig: WebRtcRepo,
    internal val sessionProvider: FirebaseAuthWrapper,
    internal val application: Application,
    internal val callStateHandler: FetchTokenRequestBuilder,
) {

    /**
     * The SupervisorJob keeps one failed mic or mute launch from cancelling its siblings or the
     * scope.
     */
    internal val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    internal var listener: RoomEventListener? = null
    /**
     * leave tries to unregister only while this is true, and clears it only when that call does
     * not throw.
     */
    internal var isTextHandlerRegistered = false
    internal var room: Room? = null
    internal var sessionId: String? = null
    internal var joinJob: Job? = null

    /**
     * Exposed read-only through observedState; leave always puts it back to SyncIdle.
     */
    internal val stateFlow = MutableStateFlow<ResultModel<*>>(value = SyncIdle)
    internal val observedState = stateFlow.asStateFlow()
    /**
     * Moshi JSON adapters for the chat, calendar and scan-document message models, each built with
     * reflection-based Kotlin support.
     */
    internal val chatMessageAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        .adapter(LivekitChatMessageModel::class.java)

    internal val calendarInfoAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        .adapter(MessageCalendarInfo::class.java)

    internal val scanDocumentInfoAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        .adapter(MessageScanDocumentInfo::class.java)
    private var isAudioEnabled = false

    /**
     * The flag connect stores from its fifth argument, which only the text chat service passes as
     * true: EventDispatcher kind 2 registers the room's transcription text handler only then.
     */
    internal val isTextHandlerEnabled: Boolean get() = isAudioEnabled
    /**
     * connect does nothing while this is true; leave resets it to false.
     */
    internal var isConnecting = false
    /**
     * The steps run in this order: the text handler is unregistered while room is still set, then
     * the client manager is torn down, then the local fields are cleared.
     */
    fun leave() {
        if (isTextHandlerRegistered) {
            val currentRoom = room
            if (currentRoom != null) {
                try {
                    Timber.e("WebRtcManager.unregisterTextTranscriptionHandler: ")
                    currentRoom.e()
                    isTextHandlerRegistered = false
                } catch (e: Exception) {
                    Timber.d(e, "callClientCleanup: Failed to unregister text handler")
                }
            }
        }
        val manager = clientManager as LiveKitClientManager
        Timber.e("LiveKitClientManager.leave: ")
        manager.room?.i()
        // These are captured before the try so that the finally block can reset them even when
        // closeRoom fails.
        val audioHandler: AudioHandler = manager.audioHandler
        val connectionState = manager.state
        Timber.e("LiveKitClientManager.destroy")
        // Tear down the room; the room reference, connection state and audio are reset in every case.
        try {
            // runBlocking blocks the calling thread until closeRoom returns or throws.
            runBlocking(EmptyCoroutineContext) {
                manager.closeRoom()
            }
        } catch (e: TimeoutCancellationException) {
            // This branch must come before the general Exception branch.
            // TimeoutCancellationException is itself an Exception, so it would otherwise be logged
            // as a destroy error.
            Timber.k("LiveKitClientManager.destroy timed out")
        } catch (e: Exception) {
            Timber.d(e, "LiveKitClientManager.destroy error")
        } finally {
            manager.room = null
            connectionState.update { ClientManager.ErrorState.Success }
            // This has its own try so that a failed audio stop cannot escape leave and skip the
            // local resets below.
            try {
                audioHandler.stop()
            } catch (e: Exception) {
                Timber.d(e, "AudioHandler stop error")
            }
        }
        isConnecting = false
        stateFlow.update { SyncIdle }
        room = null
        sessionId = null
        // The join job is cancelled last; cancelling a job that has already finished has no
        // effect.
        joinJob?.cancel()
        joinJob = null
    }

    /**
     * When a connection is already in progress, the call is dropped without any signal, and its
     * arguments are lost.
     */
    fun connect(
        coroutineScope: CoroutineScope,
        talkIntermittently: Boolean,
        text: String,
        throwableDetailModelId: String,
        viewModelState: Boolean,
        systemPromptKey: Boolean,
    ) {
        if (!isConnecting) {
            // This is stored synchronously before the launch, so isTextHandlerEnabled reflects
            // this request as soon as connect returns.
            isAudioEnabled = viewModelState
            coroutineScope.launch {
                connectTask(
                    throwableDetailModelId = throwableDetailModelId,
                    text = text,
                    viewModelState = viewModelState,
                    systemPromptKey = systemPromptKey,
                    talkIntermittently = talkIntermittently,
                    coroutineScope = coroutineScope,
                )
            }
        }
    }

    /**
     * Sends a captured glasses frame into the room (the chat service's FrameCollector): the client
     * manager's injectFrame, which like leave expects a LiveKitClientManager.
     */
    suspend fun publishTrack(frame: ByteArray) {
        (clientManager as LiveKitClientManager).injectFrame(frame)
    }

    /**
     * This replaces any earlier listener; the manager holds only one.
     */
    fun setListener(listener: RoomEventListener) {
        Timber.a("WebRtcManager.setListener: $listener")
        this.listener = listener
    }

    /**
     * The microphone's counterpart of setMuted (MicStatusUpdate kind 1, MicManager's status update):
     * launched on this manager's scope, so the call returns before the room's mic changes.
     */
    fun updateMicStatus(enabled: Boolean) {
        scope.launch {
            // Kind 0 selects the mic path, and invoke receives the launched coroutine as its
            // scope.
            VideoStatusUpdater(this@WebRtcManager, enabled, 0).invoke(this)
        }
    }

    fun setMuted(muted: Boolean) {
        // This runs the same updater as updateMicStatus, with kind 1, and likewise returns before
        // the change is applied.
        scope.launch {
            VideoStatusUpdater(this@WebRtcManager, muted, 1).invoke(this)
        }
    }

    /**
     * The body connect launches: builds the room client and starts room creation with the
     * request values (see [CallClientInitializer]), in the caller's scope.
     */
    internal suspend fun connectTask(
        throwableDetailModelId: String,
        text: String,
        viewModelState: Boolean,
        systemPromptKey: Boolean,
        talkIntermittently: Boolean,
        coroutineScope: CoroutineScope,
    ) {
        // These arguments are positional: scope, talkIntermittently, text, model id,
        // viewModelState, systemPromptKey. The named parameters of connectTask do not guard their
        // order, so any reordering must match the CallClientInitializer constructor.
        CallClientInitializer(
            this,
            coroutineScope,
            talkIntermittently,
            text,
            throwableDetailModelId,
            viewModelState,
            systemPromptKey,
        ).initialize()
    }
}
