package language

import app.util4.ErrorResult
import app.util4.ResultModel
import com.cysarex.assistant.onboarding.api.LanguagesResponse

/**
 * Loads the list of ally languages for LanguageSelectionViewModel (Koin singleton, DefinitionFactory
 * index 28; built without arguments). No API interface in the tree returns LanguagesResponse and
 * its endpoint is not known, so every call reports that as an error, which the language screen
 * shows in place of the list.
 */
class LanguageListLoader {
    suspend fun getLanguageList(): ResultModel<LanguagesResponse> =
        ErrorResult(IllegalStateException("LanguageListLoader: no source for the language list"))
}
