package app.chat2

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.compose.runComposable
import com.cysarex.assistant.R

/**
 * The history search field's slots (HistoryScreens' searchPlaceholder and searchIcon, handed to
 * the text field in SearchBar): kind 0 is the placeholder text, any other kind the leading search
 * icon.
 */
class SearchFieldContent(val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) { Content() }

    @Composable
    fun Content() {
        if (kind == 0) {
            Text(stringResource(R.string.search_conversation_history))
        } else {
            Icon(painterResource(R.drawable.ic_search), contentDescription = null)
        }
    }
}
