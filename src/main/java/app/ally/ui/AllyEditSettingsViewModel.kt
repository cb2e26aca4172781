package app.ally.ui

/**
 * [AllyEditorViewModel] under the name the ally editor's save and preview code uses (its log tags
 * say AllyEditSettingsViewModel): the same editState baseline, isPreviewing, isSaving, draftId,
 * selectedVoice, voiceLoader, mutableSaving and buildState/getPersonalityTraits/getCommunicationStyle.
 */
typealias AllyEditSettingsViewModel = AllyEditorViewModel
