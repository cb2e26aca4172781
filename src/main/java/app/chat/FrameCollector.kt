/*
 * Turns each value a Solos state flow emits into an action chosen by kind. Kind 0 treats values as
 * Boolean capture triggers, and any other kind treats them as nullable scan requests. Both paths
 * use the session and the connection settings passed in, and each catches and logs its own
 * failures.
 */
package app.chat

import app.bluetooth.PhotoCapturer
import app.audio.SoundPoolManager
import app.logging.LogTags
import app.solos.Connected
import app.solos.ConnectionState
import app.util.StringUtils
import com.cysarex.assistant.webrtc.MessageScanDocumentInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import solos.camera.Photo
import solos.camera.SceneResolution
import timber.log.Timber

/**
 * Flow collector for Solos camera capture triggers and document scan requests.
 */
class FrameCollector(
    private val kind: Int,
    private val session: BaseChatService,
    private val settings: ConnectionState,
) : FlowCollector<Any?> {
    /**
     * The value is cast without a check and before either handler's try, so a value of the other
     * type throws ClassCastException out of emit to the collecting caller.
     */
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            captureImage(value as Boolean)
        } else {
            scanDocument(value as MessageScanDocumentInfo?)
        }
    }

    /**
     * Plays the shutter sound, captures a photo from the device camera and injects it into the WebRTC session.
     */
    private suspend fun captureImage(it: Boolean) {
        // A false trigger does nothing, so only true emissions take a photo.
        if (it) {
            try {
                // The shutter sound plays before the camera check, so it sounds even when no photo
                // is taken; if settings is not Connected, the cast below throws and the catch logs
                // it.
                val soundPoolManager = session.getFeaturesLazy().value
                SoundPoolManager.playSound(soundPoolManager, soundPoolManager.shutterId)

                // Without a camera handle on the connected device there is nothing to capture
                val photo: Photo? = if ((settings as Connected).device.activeCamera == null) {
                    null
                } else {
                    val sceneResolution: SceneResolution = session.getSessionLazy().value.describeSceneResolution.value
                    // The resolution's enum ordinal is passed as the dimension, so the first
                    // declared constant gives 0 and the next gives 1.
                    val maxDimension = sceneResolution.ordinal
                    val maxQuality = 10

                    PhotoCapturer.capture(maxDimension, maxQuality)
                }
                // A null photo or null data skips both publishing and logging.
                photo?.data?.let { encodedImage ->
                    val webRtcManager = session.solos
                    val scope = webRtcManager.scope
                    // Publishing runs in the manager's own scope, so emit returns without waiting,
                    // and a failure in publishTrack is not caught by this try.
                    scope.launch {
                        webRtcManager.publishTrack(encodedImage)
                    }

                    // Sets a one-time tag that applies only to the next Timber call.
                    Timber.tag(session.getLogTag())
                    Timber.d(session.getLogTag() + ":Captured and injected image frame")
                }
            } catch (e: Exception) {
                Timber.d(e, StringUtils.concatTag(LogTags.tag(session, Timber.Forest), ":Error capturing image from Solos"))
            }
        }
    }

    /**
     * Handles a document scan request on the main dispatcher.
     */
    private suspend fun scanDocument(it: MessageScanDocumentInfo?) {
        // A null scan request is dropped without logging.
        if (it == null) return
        try {
            // Emit suspends until the document has been processed on the main dispatcher.
            withContext(Dispatchers.Main) {
                session.processScannedDocument(it, settings)
            }
        } catch (e: Exception) {
            Timber.d(e, StringUtils.concatTag(LogTags.tag(session, Timber.Forest), ":Error scanning document from Solos"))
        }
    }
}
