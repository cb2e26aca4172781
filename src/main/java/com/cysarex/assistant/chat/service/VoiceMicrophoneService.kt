package com.cysarex.assistant.chat.service

import android.content.pm.ServiceInfo
import app.di.SolosAllyGestureListener
import app.chat.BaseChatService
import kotlinx.coroutines.launch
import timber.log.Timber
import org.koin.android.ext.android.inject
import voice.VoiceController

class VoiceMicrophoneService : BaseChatService() {

    override val logTag: String = "VoiceMicrophoneService"
    /**
     * Microphone only, which is why shutdown never calls closeCamera.
     */
    override val serviceTypeFlags: Int =
        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE

    /**
     * The voice controller, resolved from Koin on first use (ProviderLambda id 2 is the same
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
     * The SYNCHRONIZED lazy builds one shared listener for all gesture callbacks.
     */
    private val gestureListener: SolosAllyGestureListener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SolosAllyGestureListener(this, 3)
    }

    override fun createGestureListener(): SolosAllyGestureListener? = gestureListener

    override fun initSession(resume: Boolean, roomName: String, userId: String, audioOnly: Boolean) {
        chatSession.connect(scope, resume, roomName, userId, false, audioOnly)
    }

    override fun shutdown() {
        scope.launch {
            try {
                // If onStop throws, rtcDelegate.stop is skipped; finally still calls finalizeStop.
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
