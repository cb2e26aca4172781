package headers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The header item of a grouped lazy list (app.compose.ComposeLambda kind 20 puts one, keyed
 * "header_" plus the group's name, before each group's items): the group's name as a row of text.
 * [kind] 0 is the only kind the code builds.
 */
@Suppress("UNUSED_PARAMETER")
fun HeaderContent(title: String, kind: Int): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = title,
        style = MaterialTheme.typography.titleSmall,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    )
}
