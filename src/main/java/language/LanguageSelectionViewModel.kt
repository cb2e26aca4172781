package language

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.util4.ResultModel
import app.util4.SyncIdle
import com.cysarex.assistant.onboarding.api.LanguagesResponse

/**
 * Holds the language picked on the language screen (Koin, DefinitionFactory index 25). The load
 * (SuspendTask kind 15, launched when a stored iso is handed in) sets state to loading and then to
 * the loader's result, and on success replaces languages and takes the name of the language whose
 * iso is selected. The screens reach the selected iso under three names (selectedLanguage, iso,
 * selectedIso) and its name under two (selectedName, name). Nothing is chosen at first, so both
 * start blank; a blank iso makes the device language count as selected.
 */
class LanguageSelectionViewModel(val loader: LanguageListLoader) : ViewModel() {
    val state: MutableState<ResultModel<LanguagesResponse>> = mutableStateOf(SyncIdle)

    /** Replaced only by a successful load, so a failed one keeps the previous list. */
    val languages: MutableState<List<LanguagesResponse.AllyLanguage>> = mutableStateOf(emptyList())

    val selectedLanguage: MutableState<String> = mutableStateOf("")

    val iso: MutableState<String> get() = selectedLanguage

    val selectedIso: MutableState<String> get() = selectedLanguage

    val selectedName: MutableState<String> = mutableStateOf("")

    val name: MutableState<String> get() = selectedName
}
