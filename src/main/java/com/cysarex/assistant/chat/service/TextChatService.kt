/*
 * Runs a text chat as a data-sync foreground service built on BaseChatService: starting features
 * only clears the chat session, and initSession connects it passing true where the voice services
 * pass false.
 */
package com.cysarex.assistant.chat.service

import android.content.pm.ServiceInfo
import app.chat.BaseChatService
import kotlinx.coroutines.launch
import timber.log.Timber
import timber.log.c

class TextChatService : BaseChatService() {

    override val logTag: String = "TextChatService"
    override val serviceTypeFlags: Int =
        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC

    override fun startFeatures() {
        Timber.e("TextChatService.cleanup: ")
        chatSession.cleanup()
    }

    override fun initSession(resume: Boolean, roomName: String, userId: String, audioOnly: Boolean) {
        chatSession.connect(scope, resume, roomName, userId, true, audioOnly)
    }

    override fun shutdown() {
        try {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } catch (e: Exception) {
            Timber.tag(logTag).e(e, "Error stopping foreground in handleGracefulShutdown")
        }
        // Camera, audio and RTC stop in that order; finalizeStop sits in finally, so it runs even
        // when a step throws.
        scope.launch {
            try {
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

    /**
     * On the foreground service timeout, this skips the teardown steps and calls finalizeStop
     * directly.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        Timber.tag(logTag).c("TextChatService: Foreground service timed out. Stopping immediately.")
        finalizeStop()
    }
}
