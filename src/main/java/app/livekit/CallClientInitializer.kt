package app.livekit
import timber.log.a

import android.app.Application
import android.media.AudioAttributes
import android.media.AudioManager
import io.livekit.android.AudioType
import io.livekit.android.LiveKit
import io.livekit.android.RoomOptions
import xm.f
import app.util4.SyncLoading
import app.tasks.ClientStateUpdate
import com.cysarex.assistant.webrtc.CreateRoomCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livekit.org.webrtc.EglBase
import livekit.org.webrtc.audio.AudioDeviceModule
import okhttp3.OkHttpClient
import timber.log.Timber
import t2.g
import t2.e
import t2.l

/**
 * Builds a LiveKit room with LiveKit.create, stores it on the LiveKitClientManager, then starts room creation
 * and a state-update job on the manager's scope. initialize returns before either job finishes.
 */
class CallClientInitializer(
    private val manager: WebRtcManager,
    private val scope: CoroutineScope,
    private val videoEnabled: Boolean,
    private val url: String,
    private val token: String,
    private val audioEnabled: Boolean,
    private val simulcastEnabled: Boolean
) {
    suspend fun initialize() {
        val managerScope = manager.scope
        manager.isConnecting = true

        // Retries until the write lands. compareAndSet fails if another writer changed the value
        // between the read and the set, so the state always ends as SyncLoading whatever it was
        // before.
        val flow = manager.stateFlow
        while (true) {
            val current = flow.value
            if (flow.compareAndSet(current, SyncLoading)) break
        }

        // Throws ClassCastException if clientManager is not a LiveKitClientManager.
        val client = manager.clientManager as LiveKitClientManager
        val audioHandler = client.audioHandler
        Timber.a.e("LiveKitClientManager.initCallClient: ")
        audioHandler.f = listOf(em.c_2::class.java, em.f_2::class.java, em.e_2::class.java)
        client.scope = scope
        val context = client.context
        val defaultAudioOptions = on.i_2()
        val defaultVideoOptions = on.q_2(11, null)
        val audioType = xm.c_2(7)
        // Usage 1 is USAGE_MEDIA and content type 1 is CONTENT_TYPE_SPEECH in
        // android.media.AudioAttributes.
        val attributes = AudioAttributes.Builder().setUsage(1).setContentType(1).build()
        val audioOutput = AudioType.CustomAudioType(AudioManager.MODE_NORMAL, attributes, AudioManager.STREAM_MUSIC)
        val audioOptions = wm.a_2(audioOutput, audioHandler, audioType)
        val overrides = wm.c_2(audioOptions)
        val applicationContext = context.applicationContext
        // LiveKit.create builds the room and its dependencies from the overrides, then applies the
        // capture defaults from the options to the room.
        val room = LiveKit.create(
            applicationContext,
            RoomOptions(audioTrackCaptureDefaults = defaultAudioOptions, videoTrackCaptureDefaults = defaultVideoOptions),
            overrides
        )
        // Everything above is configured before the room is stored, so anything reading
        // client.room sees it fully set up.
        client.room = room
        // The room's events go to the client's collector (EventDispatcher kind 1), on the client's scope.
        nr.e0_2.A(scope, null, DelayedTaskLambda(client, null, 1), 3)

        // Runs on the IO dispatcher and is not tracked in joinJob, so cancelling joinJob does not
        // stop room creation.
        managerScope.launch(
            context = Dispatchers.IO,
            block = { CreateRoomCoroutine(
                manager,
                videoEnabled,
                url,
                token,
                audioEnabled,
                simulcastEnabled,
            ).run() }
        )

        // Cancels any earlier job before replacing it, so only the newest ClientStateUpdate
        // started here keeps running for this manager.
        manager.joinJob?.cancel(null)
        manager.joinJob = null

        manager.joinJob = managerScope.launch(block = ClientStateUpdate(manager, null, 1))
    }

}
