/*
 * Runs one of several coroutine bodies, picked by lambdaIndex, against an untyped receiver that
 * each branch casts to the type it needs. create copies the receiver and index into a fresh
 * instance bound to the new continuation, and invoke builds that instance and calls invokeSuspend
 * at once with a successful Unit. No branch keeps a state label, so each call runs its branch to
 * the end and returns Unit, null, a Bitmap, a flag map or the receiver itself. A receiver of the
 * wrong type for its index fails the cast with ClassCastException. DelayedTaskLambda builds index
 * 0 with a LiveKitClientManager and passes it to e0_2.M with 1500L.
 */
package app.livekit

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.lifecycle.viewModelScope
import app.ally.dispatch.FeatureFlag
import app.ally.dispatch.FlagDispatcher
import app.assistant.AssistantViewModel as SelvoRoViewModel
import app.chat.BaseChatService
import app.chat2.StateViewModel
import app.flow.FlowWrapper
import app.frame.FrameRenderer
import app.ui.MultiStateContinuation
import app.video.Track
import app.video.frameInfo
import app.video.rotationDegrees
import ally.ui.OnboardingViewModel
import com.cysarex.assistant.MainActivity
import homescreen.HomeScreenViewModel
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
 * Kind 5 of this merged class (Compose foundation's text classification session for a text
 * field or text view, the "edittext"/"textview" widget types) stands in
 * ResumableTaskLambdaLibraryKinds.kt, out of the build: foundation runs its own copy, and the
 * holder it reads (pairing.TextClassifierHolder) is foundation-internal, reached by no public call.
 */
/*
 * The app's kinds 2 (a socket's ping/reconnect: app.connection.SocketConnection), 7-9 (the chat
 * services' scheduler().start()), 10 (app.transcription.TranscriptionController.update) and 12
 * (app.session.SessionCloser.close) stand in ResumableTaskLambdaUnbuilt.kt, out of the build: no
 * file constructs them, and the classes/members they need are held by no file and named nowhere else.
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
     * The index and receiver are carried over, so the copy runs the same branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResumableTaskLambda(receiver, completion as Continuation<Any?>, lambdaIndex)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ResumableTaskLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, before any branch runs.
        result.getOrThrow()
        when (lambdaIndex) {
            0 -> {
                val room = (receiver as LiveKitClientManager).room
                if (room != null) {
                    room.i()
                    return Unit
                }
                // Returns null rather than Unit, so a caller can tell that no room was present.
                return null
            }
            1 -> {
                val mainActivity = receiver as MainActivity
                val navController = mainActivity.navController
                navController.navigate("ChatScreen?voice?false?null?null")
            }
            3 -> {
                val videoTrack = receiver as Track
                try {
                    val bitmap = FrameRenderer.toBitmap(videoTrack)
                    val d = videoTrack.frameInfo().rotationDegrees()
                    val matrix = Matrix()
                    // The frame is turned by its reported rotation, so it comes out upright. A
                    // frame at 90° comes out turned 90°, and one at 0° comes out unturned.
                    matrix.postRotate(d.toFloat())
                    // With filtering on and the rotation matrix, a 1920x1080 frame at 90° comes
                    // out as a 1080x1920 bitmap.
                    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                } finally {
                    // Runs whether conversion succeeds or throws, so the track is closed after
                    // every attempt.
                    videoTrack.close()
                }
            }
            4 -> {
                val promise = receiver as SelvoRoViewModel
                val configStore = promise.configStore
                val bio = configStore.userBio
                val ally = configStore.selectedAlly
                // Both strings stay empty when bio or ally is null, and null fields become empty
                // text, so a bio with no likes logs "things i like: ,".
                var bioString = ""
                var personalityString = ""
                val Forest = Timber.Forest
                Forest.e("SelvoRoViewModel.processBioPersonality: Starting")
                if (bio != null) {
                    val name = bio.name
                    val likes = bio.likes ?: ""
                    val dislikes = bio.dislikes ?: ""
                    val otherInfo = bio.otherInfo ?: ""
                    bioString = "name: $name, things i like: $likes, things i dislike: $dislikes, anything else: $otherInfo"
                }
                if (ally != null) {
                    val allyName = ally.allyName
                    val allyPersonality = ally.personality ?: ""
                    val commStyle = ally.commStyle ?: ""
                    personalityString = "name: $allyName, personality: $allyPersonality, preferred communication style: $commStyle"
                }
                // A blank languageIso, such as spaces only, falls back to the device locale's
                // language, for example "en".
                val languageCode = if (ally != null && !ally.languageIso.isBlank()) {
                    ally.languageIso
                } else {
                    Locale.getDefault().language
                }
                if (ally != null) {
                    // Without an ally the previous modelName is kept, and that older value is what
                    // the log below prints.
                    promise.modelName = ally.voiceId
                }
                Forest.e("SelvoRoViewModel.loadPreferences: bio: $bioString, personality: $personalityString, language: $languageCode")
                Forest.e("SelvoRoViewModel.getStoredVoiceId: ${promise.modelName}")
            }
            6 -> {
                (receiver as BaseChatService).startFeatures()
            }
            // Hands MultiStateContinuation(stateViewModel, 29) to e0_2.A together with the view
            // model's scope, so that work is tied to the view model's lifetime.
            11 -> {
                val stateViewModel = receiver as StateViewModel
                val viewModelScope = stateViewModel.viewModelScope
                e0_2.A(
                    viewModelScope,
                    d_2.c,
                    MultiStateContinuation(stateViewModel, 29) as Function2<*, *, *>,
                    2,
                )
            }
            13 -> {
                val dispatcher = receiver as FlagDispatcher
                val flags = FeatureFlag.entries
                // Holds one key per FeatureFlag entry, in declaration order, each mapped to the
                // repository's isEnabled answer at this moment.
                return flags.associateWith { element -> dispatcher.repository.isEnabled(element) }
            }
            14 -> {
                val homeScreenViewModel = receiver as HomeScreenViewModel
                val freshInstallFlow = homeScreenViewModel.freshInstallFlow
                val state = freshInstallFlow
                // The flag is set only after loadOnStart returns, so the load runs once; if it
                // throws, the flag stays false and the next run tries again.
                if (!state.value) {
                    val voiceRepository = homeScreenViewModel.voiceRepository
                    voiceRepository.initUserDataSync(e0_2.c())
                    homeScreenViewModel.loadOnStart()
                    state.value = true
                }
            }
            15 -> {
                val onboardingViewModel = receiver as OnboardingViewModel
                // The size check makes index 2 valid; the Uri cast still throws if that element
                // holds something else.
                if (onboardingViewModel.mediaPlayer.size > 2) {
                    val previewUrl = onboardingViewModel.mediaPlayer[2]
                    val url = previewUrl as android.net.Uri
                    onboardingViewModel.openUrl(url.toString())
                }
            }
            16 -> {
                val text = receiver as String
                // Six characters pass and seven throw; an empty string passes.
                if (text.length > 6) {
                    throw IllegalArgumentException("Otp text value must not have more than otpCount: 6 characters")
                }
            }
            else -> return receiver as FlowWrapper
        }
        // Branches that fall through, such as the navigation, logging and flag-setting ones, end
        // here with Unit.
        return Unit
    }
}
