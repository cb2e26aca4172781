/*
 * Holds the latest user preference values in memory as wrapper objects, each null until its update
 * method runs. Each update logs the field's previous value and then replaces it with a new
 * wrapper; nothing here writes to DataStore.
 */
package app.preferences2

import timber.log.Timber

class UserPreferenceRepository {
    var onboardingComplete: OnboardingCompleteFlag? = null
    var defaultChatMode: DefaultChatMode? = null
    var continuousMode: ContinuousModeFlag? = null
    var cameraCountdownFlag: CameraCountdownFlag? = null
    var voiceSelection: VoiceSelection? = null
    /**
     * appTheme and autoPlayEnabled have no update method here, so they stay null unless assigned
     * directly.
     */
    var appTheme: Bio? = null
    var autoPlayEnabled: Personality? = null

    fun updateOnboardingComplete(updatedOnboardingComplete: Boolean) {
        // Logs the value before replacement, so the first call prints null.
        Timber.e("UserPreferenceRepository.updateOnboardingComplete: $onboardingComplete")
        onboardingComplete = OnboardingCompleteFlag(updatedOnboardingComplete)
    }

    fun updateDefaultChatMode(mode: String) {
        Timber.e("UserPreferenceRepository.updateDefaultChatMode: $defaultChatMode")
        defaultChatMode = DefaultChatMode(mode)
    }

    fun updateContinuousMode(updatedContinuousModeFromPrefs: Boolean) {
        Timber.e("UserPreferenceRepository.updateContinuousMode: $continuousMode")
        continuousMode = ContinuousModeFlag(updatedContinuousModeFromPrefs)
    }

    fun updateCameraCountdownFlag(updatedCameraCountdown: Boolean) {
        Timber.e("UserPreferenceRepository.updateCameraCountdownFlag: $cameraCountdownFlag")
        cameraCountdownFlag = CameraCountdownFlag(updatedCameraCountdown)
    }

    fun updateVoiceSelection(voiceId: String) {
        Timber.e("UserPreferenceRepository.updateVoiceSelection: $voiceSelection")
        voiceSelection = VoiceSelection(voiceId)
    }
}
