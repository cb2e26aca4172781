package com.cysarex.assistant.chat.service

import android.content.pm.ServiceInfo
import app.di.SolosAllyGestureListener
import app.chat.BaseChatService
import kotlinx.coroutines.launch
import timber.log.Timber
import org.koin.android.ext.android.inject
import voice.VoiceController

class VoiceMicrophoneCameraService : BaseChatService() {

    override val logTag: String = "VoiceMicrophoneCameraService"
    /**
     * Both types are combined with or, because this session uses camera and microphone.
     */
    override val serviceTypeFlags: Int =
        ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE

    /**
     * The voice controller, resolved from Koin on first use (ProviderLambda id 1 is the same
     * lookup); GestureTapRunnable reads the Lazy itself.
     */
    @JvmField
    val lazyValue: Lazy<VoiceController> = inject()

    /** What the glasses' slide turns on and off (SolosAllyGestureListener). */
    val voiceInputController: VoiceController get() = lazyValue.value

    /**
     * The triple tap's restart of listening (SolosAllyGestureListener): voice input off, then on
     * again, as the slide's release and press switch it; nothing once a shutdown was requested.
     */
    fun restartListening() {
        if (!voiceInputEnabled) return
        voiceInputController.setActive(false)
        voiceInputController.setActive(true)
    }

    override fun startFeatures() {
        chatSession.cleanup()
    }

    /**
     * The SYNCHRONIZED lazy builds one listener, even if several threads read it first at once.
     */
    private val gestureListener: SolosAllyGestureListener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SolosAllyGestureListener(this, 2)
    }

    /**
     * Each call of the returned lambda gives the same cached listener.
     */
    override fun createGestureListener(): SolosAllyGestureListener? = gestureListener

    override fun initSession(resume: Boolean, roomName: String, userId: String, audioOnly: Boolean) {
        chatSession.connect(scope, resume, roomName, userId, false, audioOnly)
    }

    override fun shutdown() {
        scope.launch {
            try {
                // If any step throws, the later steps are skipped, but finalizeStop still runs.
                cameraDelegate.closeCamera()
                audioDelegate.onStop()
                rtcDelegate.stop()
            } catch (e: Exception) {
                Timber.d(e, "Error during shutdown")
            } finally {
                finalizeStop()
            }
        }
    }
}
