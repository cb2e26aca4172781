package app.preferences2

import timber.log.Timber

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
