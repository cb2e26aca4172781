package language

import com.cysarex.assistant.onboarding.api.LanguagesResponse

/**
 * A language row's click: selects the captured language (its iso and name), as VoiceSelectedAction
 * does for a voice row. The row index is taken but not used.
 */
class LanguageSelectedAction(
    val viewModel: LanguageSelectionViewModel,
    index: Int,
    val language: LanguagesResponse.AllyLanguage,
) : (LanguagesResponse.AllyLanguage) -> Unit {
    override fun invoke(it: LanguagesResponse.AllyLanguage) {
        viewModel.selectedLanguage.value = language.iso
        viewModel.selectedName.value = language.name
    }
}
