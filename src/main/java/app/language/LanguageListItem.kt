/*
 * Renders a single tappable row of a language list as a Compose Row that holds the language name
 * and, only when selected, a check-style icon. The row merges its children into one accessibility
 * node that reports its row index and selection state, and each click passes the row's own
 * language object back to the caller.
 */
package app.language

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysarex.assistant.R
import com.cysarex.assistant.onboarding.api.LanguagesResponse

/**
 * One row of the language list (VoiceListItemFactory's language kind), built like the voice list's
 * VoiceListItem beside it: the language name, and the selected mark when [isSelected]. A click hands
 * the row's language to [onItemClick]; [position] and [count] place the row for accessibility.
 */
@Composable
fun LanguageListItem(
    language: LanguagesResponse.AllyLanguage,
    onItemClick: (LanguagesResponse.AllyLanguage) -> Unit,
    isSelected: Boolean,
    position: Int,
    count: Int
) {
    // Modifier order matters: the background and clickable come before padding, so both the colour
    // and the touch area cover the padded edges too.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // Arguments are row index, row span, column index and column span, so position 3
                // is announced as the fourth row of a single-column list.
                collectionItemInfo = CollectionItemInfo(position, 1, 0, 1)
                // The icon below has no content description, so this flag is the only spoken cue
                // of selection.
                selected = isSelected
            }
            .clickable(onClick = { onItemClick(language) })
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text all width left over, pushing any icon to the row's end.
        Text(
            text = language.name,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 17.sp,
            fontWeight = FontWeight(400),
            lineHeight = 22.sp,
        )
        // Unselected rows compose no icon, so their text can use the full width.
        if (isSelected) {
            Icon(
                painter = painterResource(R.drawable.ic_selected),
                contentDescription = null,
                modifier = Modifier.padding(8.dp),
                tint = MaterialTheme.colorScheme.onBackground
            )
        }
    }
}
