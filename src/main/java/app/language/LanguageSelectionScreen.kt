package app.language

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.ally.ui.LanguageStateContent
import app.bluetooth.SuspendTask
import language.LanguageSelectionViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The language sheet (BottomSheetContent kind 1): the language list of LanguageSelectionViewModel
 * with [selectedLanguage] (an iso) handed in and the list loaded (SuspendTask kind 15). A row's
 * click (LanguageSelectedAction) sets the view model's iso and name; a pick other than the iso
 * handed in goes to [onLanguageSelected] as (iso, name).
 */
@Composable
fun LanguageSelectionScreen(onLanguageSelected: (String, String) -> Unit, selectedLanguage: String) {
    val viewModel: LanguageSelectionViewModel = koinViewModel()
    LaunchedEffect(viewModel, selectedLanguage) {
        viewModel.selectedLanguage.value = selectedLanguage
        SuspendTask(15, 0, viewModel).run()
    }
    val iso = viewModel.selectedLanguage.value
    LaunchedEffect(iso) {
        if (iso.isNotEmpty() && iso != selectedLanguage) {
            onLanguageSelected(iso, viewModel.selectedName.value)
        }
    }
    LanguageStateContent(viewModel)
}
