/*
 * Suspend extensions on SelvoRoViewModel: one picks a rate-limit status from sign-in and paid
 * state, tears down speech, voice session and chat, then publishes that status; the others update
 * the location, forward state events and mark onboarding done.
 */
package app.selvoro

import app.audio.OnceValue
import app.chat.RateLimitStatus
import app.preferences2.PreferenceKeys
import timber.log.Timber
import t2.e

internal suspend fun SelvoRoViewModel.checkDisconnectionStatus() {
    // Sign-in is checked first, so a signed-out user gets NoAccountRateLimit whatever their paid
    // state.
    val status = when {
        !accountRepository.isSignedIn() -> RateLimitStatus.NoAccountRateLimit
        !livekitRoom.isPaidUser() -> RateLimitStatus.FreeAccountRateLimit
        else -> RateLimitStatus.SimpleFeedback
    }


    Timber.e("SelvoRoViewModel.getUserAccountStatusForDisconnection: $status")
    speechController.stop()
    voiceSession.reset()

    chatState.clear()

    voiceSession.reset()


    sendGracefulShutdown()

    feedbackJob.value = OnceValue(status)
}

internal suspend fun SelvoRoViewModel.resolveLocation() {
    // A blank city name returns early, leaving the location unchanged.
    val cityName = getActiveState().resolveCityName().takeIf { it.isNotEmpty() } ?: return

    updateLocation(cityName)
}

internal suspend fun SelvoRoViewModel.observeStateChanges() {
    // Suspends for as long as the events flow keeps emitting.
    stateHolder.events.collect(::handleEvent)
}

internal suspend fun SelvoRoViewModel.completeOnboarding() {
    chatRepository.setNewUser(isNewUser = true)

    userRepository.saveUserPreference(
        true,
        PreferenceKeys.newOnboardingComplete
    )
}
