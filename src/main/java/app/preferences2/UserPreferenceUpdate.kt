package app.preferences2

import timber.log.Timber
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UserPreferenceUpdate(
    private val caseIndex: Int,
    private val repository: PreferenceSyncViewModel
){


    suspend operator fun invoke(newValue: String) {
       // caseIndex picks the target: 0 stores a Bio, 1 a Personality, 2 a voice selection, and any
       // other index the chat mode.
       when (caseIndex) {
           0 -> {
               Timber.e( "UserPreferenceRepository.updateBio: $newValue" )
               repository.repository.appTheme = Bio(newValue)

           }
           1 -> {
               Timber.e( "UserPreferenceRepository.updatePersonality: $newValue" )
               repository.repository.autoPlayEnabled = Personality(newValue)

           }
           2->{
               repository.repository.updateVoiceSelection(newValue)
           }
           else->{
               repository.repository.updateDefaultChatMode(newValue)
           }
       }

    }


}

/**
 * Reads the stored user preferences once into [PreferenceSyncViewModel.repository]. A key that
 * was never stored reads as null and leaves the value the repository already holds.
 */
suspend fun PreferenceSyncViewModel.loadPreferences() {
    val store = keys
    (store.getUserPreference(null, UserPreferenceKeys.newOnboardingComplete) as Boolean?)
        ?.let(repository::updateOnboardingComplete)
    (store.getUserPreference(null, UserPreferenceKeys.continuousMode) as Boolean?)
        ?.let(repository::updateContinuousMode)
    (store.getUserPreference(null, UserPreferenceKeys.cameraCountdown) as Boolean?)
        ?.let(repository::updateCameraCountdownFlag)
    // Bio and personality have no update method on the repository; UserPreferenceUpdate sets them.
    (store.getUserPreference(null, UserPreferenceKeys.userBio) as String?)
        ?.let { UserPreferenceUpdate(0, this)(it) }
    (store.getUserPreference(null, UserPreferenceKeys.assistantPersonality) as String?)
        ?.let { UserPreferenceUpdate(1, this)(it) }
    (store.getUserPreference(null, UserPreferenceKeys.voiceSelection) as String?)
        ?.let(repository::updateVoiceSelection)
    (store.getUserPreference(null, UserPreferenceKeys.defaultChatMode) as String?)
        ?.let(repository::updateDefaultChatMode)
}

/** Reads the preferences again on the view model's scope; returns without waiting for the read. */
fun PreferenceSyncViewModel.refreshPreferences() {
    viewModelScope.launch { loadPreferences() }
}
