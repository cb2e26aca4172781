package app.ui

import app.livekit.LiveKitClientManager
import app.livekit.WebRtcManager
import app.solos.CameraScanController
import com.cysarex.assistant.webrtc.MessageScanDocumentInfo
import io.livekit.android.room.datastream.incoming.TextStreamReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * Kind 0 (ActionLambda kind 0: the onboarding voice pick, launched with the view model and a
 * language code) is not here: no file shows what its task does, and no app file builds that
 * ActionLambda kind yet. Kinds 2, 3 and 16 are worked out from their callers.
 */
/**
 * Coroutine bodies launched on a scope, chosen by [kind]; [first] and [second] are the two values
 * the launching line hands over, and the completion is always null.
 */
class SuspendTaskLambda(
    val first: Any?,
    val second: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                // The transcription text stream (ComposeContentLambda kind 0, the handler the
                // manager registers on the room): each chunk goes to the listener as it arrives,
                // and the text chat appends the chunks of one reply under one message id.
                val reader = first as TextStreamReceiver
                val manager = second as WebRtcManager
                reader.flow.collect { chunk -> manager.listener?.onTextMessage(chunk) }
            }

            3 -> {
                // The text chat's question (TextChatViewModel.selvoRo), sent into the room.
                val manager = first as WebRtcManager
                (manager.clientManager as LiveKitClientManager).sendChatMessage(second as String)
            }

            16 -> {
                // A scan request while the glasses scan (TextChatViewModel.onScanDocumentMessage),
                // as VoiceInputStateHolder hands it over itself.
                (first as CameraScanController).takePhotoForScanImage(second as MessageScanDocumentInfo)
            }

            else -> throw IllegalStateException("SuspendTaskLambda: no body for kind $kind")
        }
    }
}
