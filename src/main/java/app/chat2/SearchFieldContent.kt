package app.chat2

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cysarex.assistant.R

/**
 * The history search field's slots (HistoryScreens' searchPlaceholder and searchIcon, handed to
 * the text field in SearchBar): kind 0 is the placeholder text, any other kind the leading search
 * icon.
 */
class SearchFieldContent(val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (kind == 0) {
            Text(stringResource(R.string.search_conversation_history))
        } else {
            Icon(painterResource(R.drawable.ic_search), contentDescription = null)
        }
    }
}
