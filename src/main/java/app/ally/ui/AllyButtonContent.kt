/*
 * Renders the bodies of two screens by switching on a view model's load state. The ally screen
 * shows a full-size lazy list of allyItems on success, an error text with the exception message, a
 * loading string, or nothing while idle. The language screen wraps the same four-way switch in a
 * full-size column painted with the theme background. On success it fills the column's remaining
 * height with a lazy list whose rows languageItems builds.
 */
package app.ally.ui

import app.util4.ErrorResult
import app.util4.Success
import app.util4.SyncIdle
import app.util4.SyncLoading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import com.cysarex.assistant.R
import com.cysarex.assistant.onboarding.api.LanguagesResponse
import language.LanguageSelectionViewModel
import androidx.compose.foundation.lazy.LazyListScope
import app.ui.ItemTypeLambda
import app.ui.VoiceListItemFactory
import composable.ComposableBlock
import lazylist.items

@Composable
fun AllyStateContent(
    viewModel: AllyStateViewModel
) {
    // Each of the four state kinds maps to one branch. SyncIdle draws nothing, so the screen stays
    // blank until loading starts.
    when (val state = viewModel.loadState.value) {
        is Success -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            allyItems(state, viewModel)
        }
        is ErrorResult -> Text(text = "Error: ${state.exception.message}")
        SyncLoading -> Text(text = stringResource(R.string.loading))
        SyncIdle -> {}
    }
}

@Composable
fun LanguageStateContent(
    viewModel: LanguageSelectionViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
    ) {
        // The error and loading texts use onBackground so they contrast with the column's
        // background colour.
        when (val state = viewModel.state.value) {
            is ErrorResult -> Text(
                text = "Error: ${state.exception.message}",
                color = MaterialTheme.colorScheme.onBackground
            )
            SyncIdle -> {}
            SyncLoading -> Text(
                text = stringResource(R.string.connecting),
                color = MaterialTheme.colorScheme.onBackground
            )
            is Success -> {
                val languages: List<LanguagesResponse.AllyLanguage> = state.data.languages
                // weight(1f) gives the list the column's leftover height, so the list fills
                // whatever space the column has left.
                LazyColumn(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.background, RectangleShape)
                        .weight(1f)
                        .semantics {
                            // This tells accessibility services the list is one column with a row
                            // per language. For example, 12 languages give rowCount 12.
                            collectionInfo = CollectionInfo(rowCount = languages.size, columnCount = 1)
                        }
                ) {
                    languageItems(languages, viewModel)
                }
            }
        }
    }
}

/**
 * The language list's rows, one per language, as the language sheet builds them (the last kind of
 * ally.sync.DispatchLambda): VoiceListItemFactory's language kind draws each row from the same
 * list, with ItemTypeLambda's null content type.
 */
fun LazyListScope.languageItems(languages: List<LanguagesResponse.AllyLanguage>, viewModel: LanguageSelectionViewModel) {
    // The item count equals languages.size, and keys are null, so rows are identified by position.
    // The same list goes to the content-type lambda and twice to the row factory.
    items(languages.size, null, ItemTypeLambda(6, languages), ComposableBlock(VoiceListItemFactory(languages, viewModel, languages, 3), true, 2039820996))
}
