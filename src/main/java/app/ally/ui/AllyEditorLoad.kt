package app.ally.ui

/**
 * The ally editor's load (VoiceSettingsScreen's effect keyed on allyId, AllySuspendAction kind 0,
 * which launches it in viewModelScope for a non-blank allyId): the stored ally with that id (the list
 * passes the id the ally has there; the table is asked by local and Firestore id alike) fills the
 * form's states in buildState's order (language holds the voice id, accent the voice name, pitch the
 * language, gender its iso code, speed the rate), becomes draftId (the ally that Save copies and
 * Delete deletes), and is the premium baseline and the saved form that Save compares with.
 * A reading: the effect is the editor's only load, and no other member fills the form from an ally.
 * An id that no stored ally has leaves the form as it is.
 */
suspend fun AllyEditorViewModel.preloadAllyAudio(allyId: String) {
    val ally = repository.getAlly(allyId, allyId) ?: return
    draftId.value = ally
    name.value = ally.allyName
    personalityTraits.value = ally.personality
    communicationStyle.value = ally.commStyle
    language.value = ally.voiceId
    accent.value = ally.voiceName
    pitch.value = ally.language
    gender.value = ally.languageIso
    speed.value = ally.obvaRen ?: "1.0"
    editState = PremiumBaseline(ally.personality, ally.commStyle)
    voiceLoader.update(buildState())
}
