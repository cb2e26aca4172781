package app.livekit

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import androidx.lifecycle.viewModelScope
import app.ally.dispatch.FeatureFlag
import app.ally.dispatch.FlagDispatcher
import app.selvoro.SelvoRoViewModel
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
import ally.ui.OnboardingViewModel
import com.cysarex.assistant.MainActivity
import com.cysarex.assistant.chat.service.TextChatService
import com.cysarex.assistant.chat.service.VoiceMicrophoneCameraService
import com.cysarex.assistant.chat.service.VoiceMicrophoneService
import homescreen.HomeScreenLoadCoroutine
import homescreen.HomeScreenViewModel
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.Continuation
import lo.SuspendLambda
import io.livekit.android.room.i
import nr.e0_2
import pairing.TextClassifierHolder
import timber.log.Timber
import ur.d_2
import t2.i
import t2.e

/*
 * The library kind (5) of app.livekit.ResumableTaskLambda, kept out of the build: Compose
 * foundation's text classification session (TextClassificationContext with the "edittext" or
 * "textview" widget type) for its text classifier holder. Foundation runs its own copy; the holder
 * is foundation-internal and no public call reaches it. The app's kinds stand in ResumableTaskLambda.kt.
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
            5 -> {
                val textClassifierHolder = receiver as TextClassifierHolder
                val context = textClassifierHolder.context
                val inputKind = textClassifierHolder.fieldType
                val textClassificationManager = context.getSystemService(TextClassificationManager::class.java)
                // Only ordinals 0 and 1 map to a role; any other field type throws.
                val role = when (inputKind.ordinal) {
                    0 -> "edittext"
                    1 -> "textview"
                    else -> throw NoWhenBranchMatchedException()
                }
                val textClassifier = textClassificationManager.createTextClassificationSession(
                    TextClassificationContext.Builder(context.packageName, role)
                        .build()
                )
                // The session is kept on the holder as well as returned to the caller.
                textClassifierHolder.session = textClassifier
                return textClassifier
            }
        }
        // Bodies that do not return their own value finish with Unit.
        return Unit
    }
}
