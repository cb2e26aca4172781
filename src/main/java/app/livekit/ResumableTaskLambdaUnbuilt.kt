package app.livekit

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.lifecycle.viewModelScope
import app.ally.dispatch.FeatureFlag
import app.ally.dispatch.FlagDispatcher
import app.assistant.AssistantViewModel as SelvoRoViewModel
import app.chat.BaseChatService
import app.chat2.StateViewModel
import app.connection.SocketConnection
import app.errors.Errors
import app.errors.Failure
import app.flow.FlowWrapper
import app.frame.FrameRenderer
import app.session.SessionCloser
import app.transcription.TranscriptionController
import app.ui.MultiStateContinuation
import app.video.Track
import app.video.frameInfo
import app.video.rotationDegrees
import ally.ui.OnboardingViewModel
import com.cysarex.assistant.MainActivity
import com.cysarex.assistant.chat.service.TextChatService
import com.cysarex.assistant.chat.service.VoiceMicrophoneCameraService
import com.cysarex.assistant.chat.service.VoiceMicrophoneService
import homescreen.HomeScreenViewModel
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.Continuation
import lo.SuspendLambda
import io.livekit.android.room.i
import nr.e0_2
import timber.log.Timber
import ur.d_2
import t2.i
import t2.e

/*
 * The app's kinds 2, 7, 8, 9, 10 and 12 of app.livekit.ResumableTaskLambda, kept out of the build
 * (README): nothing constructs them, and they need app classes/members that no file holds and whose
 * shape nothing else shows (app.connection.SocketConnection, the chat services' scheduler(),
 * app.transcription.TranscriptionController, app.session.SessionCloser). The other app kinds stand
 * in ResumableTaskLambda.kt; the library kind 5 in ResumableTaskLambdaLibraryKinds.kt.
 */
/**
 * Coroutine bodies shared by several call sites; [lambdaIndex] picks the body that runs
 * against [receiver].
 */
class ResumableTaskLambda(
    receiver: Any?,
    completion: Continuation<Any?>?,
    val lambdaIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    val receiver: Any? = receiver

    /**
     * The copy keeps the receiver and lambdaIndex, so every fresh invocation runs the same body
     * against the same object.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResumableTaskLambda(receiver, completion as Continuation<Any?>, lambdaIndex)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a new instance bound to the caller's continuation and starts it at once
        // with a Unit result.
        return (create(p1, p2 as Continuation<*>) as ResumableTaskLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown here, before any body runs.
        result.getOrThrow()
        when (lambdaIndex) {
            2 -> {
                val socketConnection = receiver as SocketConnection
                // The ping and the reconnect check share one lock, and nothing is sent once the
                // connection is stopped or closed.
                synchronized(socketConnection.lock) {
                    if (!socketConnection.isRunning || socketConnection.isClosed) return@synchronized
                    // A failed ping is only flagged, so the reconnect check below still runs.
                    try {
                        socketConnection.sendPing()
                    } catch (e: IOException) {
                        socketConnection.pingFailed = true
                    }
                    try {
                        // Reconnect only when the ping interval is at least 2000 ms.
                        if (socketConnection.pingIntervalMs >= 2000) {
                            socketConnection.reconnect()
                        }
                    } catch (e: IOException) {
                        // A failed reconnect is flagged and stored as the failure, not thrown out
                        // of the coroutine.
                        socketConnection.reconnectFailed = true
                        socketConnection.failure = Errors.wrap(Failure())
                    }
                }
            }
            7 -> {
                val scheduler = (receiver as TextChatService).scheduler()
                scheduler.start()
            }
            8 -> {
                val scheduler = (receiver as VoiceMicrophoneCameraService).scheduler()
                scheduler.start()
            }
            9 -> {
                val scheduler = (receiver as VoiceMicrophoneService).scheduler()
                scheduler.start()
            }
            10 -> {
                TranscriptionController.update(receiver as TranscriptionController)
            }
            12 -> {
                val sessionCloser = receiver as SessionCloser
                sessionCloser.close()
            }
        }
        // Bodies that do not return their own value finish with Unit.
        return Unit
    }
}
