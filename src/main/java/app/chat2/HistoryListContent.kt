/*
 * Composable lambda drawing the history screen body: a full-size column with a search bar on top,
 * then either the conversation list or, when the list is empty, a full-width message from the
 * not_save_conversation string. The click callback reaches the search bar wrapped in
 * ResultCallback, while the enabled flag, the dismiss callback and the leading and trailing
 * content go to HistoryList unchanged.
 */
package app.chat2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.runComposable
import app.shortcuts.ResultCallback
import com.cysarex.assistant.R
import theme.AppTypography

class HistoryListContent(
    val onItemClick: (Any?) -> Any?,
    val isEnabled: Boolean,
    val onDismiss: () -> Unit,
    val leadingContent: (Any?) -> Any?,
    val trailingContent: (Any?) -> Any?
) : (List<*>, Composer, Int) -> Unit {
    /**
     * The changed flags are ignored; every call hands the list to Content.
     */
    override fun invoke(uiModelList: List<*>, composer: Composer, changed: Int) = runComposable(composer) { Content(uiModelList) }

    @Composable
    fun Content(uiModelList: List<*>) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Keyed on onItemClick, so the wrapper is rebuilt only when that callback changes.
            val handler = remember(onItemClick) { ResultCallback(onItemClick, 9) }
            SearchBar(handler, currentComposer, 0)
            if (uiModelList.isNotEmpty()) {
                // Weight 1 with fill lets the list take all the height left under the search bar.
                HistoryList(
                    Modifier.weight(1.0f, true),
                    uiModelList,
                    isEnabled,
                    onDismiss,
                    leadingContent,
                    trailingContent, currentComposer, 0
                )
            } else {
                Text(
                    text = stringResource(R.string.not_save_conversation),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppTypography.fontFamily
                    )
                )
            }
        }
    }
}
