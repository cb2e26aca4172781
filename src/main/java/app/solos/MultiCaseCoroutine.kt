/*
 * Dispatches by caseIndex to one of five unrelated UI jobs, casting argument1 to argument3 and
 * scope differently for each. The jobs are: resetting the forget-device state, starting an audio
 * preview, counting accepted updates, routing a home-screen button action, and chaining onboarding
 * audio. Most of them read Compose MutableState or view-model state that is passed in and write
 * their result back into it instead of returning it.
 */
package app.solos

import app.tracking.ReminderRepository as AnalyticsWrapper
import android.content.Context
import android.media.MediaPlayer
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.audio.AudioState as MediaPlayerState
import app.home.ChatMode
import homescreen.HomeScreenViewModel
import java.io.File
import media.PreviewCompletionListener
import media.PreviewErrorListener
import app.ally.ui.AudioPreviewAction
import timber.log.Timber
import t2.i
import t2.h
import t2.e
import u9.b

/**
 * Runs one of several unrelated jobs chosen by caseIndex. Each case casts the untyped arguments in
 * its own order (case 6 takes argument3 as the first flag and argument2 as the second), so
 * mismatched arguments throw ClassCastException.
 * Case 1 (handleAssistantScan, which needs the missing ask.AskViewModel and is built by no file)
 * stands in MultiCaseCoroutineUnbuilt.kt, which stays out of the build.
 * Case 3, a LiveKit library role, and the last case (Compose foundation's text-selection pointer
 * lambda) stand in MultiCaseCoroutineLibraryKinds.kt, which stays out of the build: they inline
 * LiveKit and foundation internals that no public call reaches.
 */
class MultiCaseCoroutine(
    val caseIndex: Int,
    val argument1: Any?,
    val argument2: Any?,
    val argument3: Any?,
    val scope: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // There is no else branch, so indices such as 1 and 3 return without doing anything.
        when (caseIndex) {
            0 -> resetForgetDeviceState(app = argument2 as Context, solosViewModel = argument1 as SolosViewModel, forgetState = argument3 as MutableState<ForgetState>, navController = scope as NavController)

            2 -> startAudioPreview(handler = scope as io.sentry.android.core.internal.debugmeta.a_2, file = argument1 as File, preview = argument2 as AudioPreviewAction, onError = argument3 as x4.h_2)


            // The cast of argument1 to Any? can never fail, so data accepts any value, including
            // null.
            4 -> filterCounter(counter = argument2 as t2.c1_2, predicate = scope as (Any?, Any?) -> Boolean, prevData = argument3 as MutableState<Any?>, data = argument1 as Any?)

            5 -> handleButtonAction(navController = scope as NavController, viewModel = argument1 as HomeScreenViewModel, photoPickerLauncher = argument2 as i.n_2, analyticsWrapper = argument3 as AnalyticsWrapper)

            6 -> handleOnboardingMedia(playerState = scope as MediaPlayerState, playAudioUseCase = argument1 as (String) -> Unit, isFirstAudioCompleted = argument3 as MutableState<Boolean>, isSecondAudioCompleted = argument2 as MutableState<Boolean>)

        }
    }

    private suspend fun resetForgetDeviceState(
        app: Context,
        solosViewModel: SolosViewModel,
        forgetState: MutableState<ForgetState>,
        navController: NavController,
    ) {
        // Only Idle and Error act, and both end in Initial; every other state leaves forgetState
        // untouched.
        val state = forgetState.value
        when (state) {
            ForgetState.Idle -> {
                navController.b()
                Timber.Forest.e("SolosViewModel.resetForgetDeviceState: called")
                solosViewModel.forgetState.value = ForgetState.Initial
            }

            is ForgetState.Error -> {
                // The error's message is shown as a short toast before the state resets.
                Toast.makeText(app, state.message, Toast.LENGTH_SHORT).show()
                Timber.Forest.e("SolosViewModel.resetForgetDeviceState: called")
                solosViewModel.forgetState.value = ForgetState.Initial
            }

            else -> {}
        }
    }

    private suspend fun startAudioPreview(
        handler: io.sentry.android.core.internal.debugmeta.a_2,
        file: File,
        preview: AudioPreviewAction,
        onError: x4.h_2,
    ) {
        // prepare() is synchronous and throws IOException for an unreadable file, so start() and
        // the assignment below are then skipped.
        val player = MediaPlayer().apply {
            setDataSource(file.absolutePath)
            setOnCompletionListener(PreviewCompletionListener(preview, handler))
            setOnErrorListener(PreviewErrorListener(onError, handler))
            prepare()
            start()
        }
        // The player is stored in handler.b only after start() returns.
        handler.b = player
    }

    // Counts only the updates that the predicate accepts
    private suspend fun filterCounter(
        counter: t2.c1_2,
        predicate: (Any?, Any?) -> Boolean,
        prevData: MutableState<Any?>,
        data: Any?,
    ) {
        // Because prevData changes only on acceptance, each update is compared with the last
        // accepted value. For example, with predicate prev != new and prev 1, data 2 counts and
        // stores 2; a repeated 2 is then rejected and not counted.
        val previous = prevData.value
        if (predicate.invoke(previous, data)) {
            counter.i(counter.h() + 1)
            prevData.value = data
        }
    }

    private suspend fun handleButtonAction(
        navController: NavController,
        viewModel: HomeScreenViewModel,
        photoPickerLauncher: i.n_2,
        analyticsWrapper: AnalyticsWrapper,
    ) {
        val homeScreenActionState = viewModel.previewUriFlow.value
        Timber.Forest.e("HomeScreen.handleButtonAction: homeScreenActionState $homeScreenActionState")
        // A null state and a state whose operation is null both take the null branch; other modes
        // fall to the empty else.
        when (homeScreenActionState?.operation) {
            null -> viewModel.previewUriFlow.value = null

            ChatMode.VOICE_CHAT -> {
                analyticsWrapper.trackEvent(
                    "voice chat",
                    "Feature Launched",
                    "feature",
                )
                // The !! cannot fail here because a null state already took the null branch; for
                // example, btnId 7 gives ChatScreen?voice?false?null?7.
                val route = "ChatScreen?voice?false?null?${homeScreenActionState!!.btnId}"
                navController.navigate(route)
            }

            ChatMode.TEXT_CHAT -> {
                analyticsWrapper.trackEvent(
                    "voice chat",
                    "Feature Launched",
                    "feature",
                )
                val route = "ChatScreen?text?false?null?${homeScreenActionState!!.btnId}"
                navController.navigate(route)
            }

            else -> {}
        }
        // The flow is cleared after every branch, so a later run finds null unless a new state has
        // been set.
        viewModel.previewUriFlow.value = null
    }

    private suspend fun handleOnboardingMedia(
        playerState: MediaPlayerState,
        playAudioUseCase: (String) -> Unit,
        isFirstAudioCompleted: MutableState<Boolean>,
        isSecondAudioCompleted: MutableState<Boolean>,
    ) {
        Timber.Forest.e(".Onboarding1WelcomeScreen: MediaPlayerState $playerState")
        // Only completion events matter: finishing the first onboarding track starts the second
        // and marks the first done, and finishing the second marks it done. Any other uri is
        // ignored.
        if (playerState is app.audio.CompletedState) {
            val plId = (playerState).uri
            if (plId.toString() == "https://media.example/onboarding/welcome.mp3") {
                playAudioUseCase.invoke("https://media.example/onboarding/introduction.mp3")
                isFirstAudioCompleted.value = true
            } else if (plId.toString() == "https://media.example/onboarding/introduction.mp3") {
                isSecondAudioCompleted.value = true
            }
        }
    }
}
