@file:JvmName("FormComponents")

package ally.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/**
 * Heading above a group of form fields, in the heading style the ally screens use for their
 * section headings. Any padding comes from [modifier].
 */
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = AppTheme.headingStyle
    )
}
