/*
 * Shows a text with a close action in one of two layouts, and the layout is fixed at construction.
 * The primary constructor is private, so the layout is chosen only by which secondary constructor
 * is called, and those two differ solely in argument order. Content() branches on that choice, and
 * in both layouts a tap on close calls the same onClick.
 */
package ally.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysarex.assistant.R
import com.cysarex.assistant.ui.components.DialogBodyText

/**
 * Card content with a text and a close action.
 * Kind 0 shows a single row with a close button, kind 1 a dialog body with a close icon on top.
 */
class CardContentLambda private constructor(
    private val kind: Int,
    private val text: String,
    private val onClick: () -> Unit
) {

    /**
     * Text before callback selects the row layout, kind 0.
     */
    constructor(text: String, onClick: () -> Unit) : this(0, text, onClick)

    /**
     * Callback before text selects the column layout, kind 1; swapping the arguments at a call
     * site changes the layout with no other visible sign.
     */
    constructor(onClick: () -> Unit, text: String) : this(1, text, onClick)

    @Composable
    fun Content() {
        // Through the public constructors kind can only be 0 or 1, so the else branch is the
        // column layout.
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text all the width the button leaves, so long text
                    // wraps instead of pushing the close button out of the row.
                    Text(
                        text = text,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    IconButton(onClick = onClick) {
                        Icon(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = stringResource(R.string.close)
                        )
                    }
                }
            }
            else -> {
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The close image is aligned to the end and is itself clickable, and it is
                    // tinted with onSurface so it follows the theme's colours.
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = stringResource(R.string.close),
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.End)
                            .clickable { onClick() },
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    )
                    // Only the body scrolls, so the close image stays visible above long text.
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState())
                    ) {
                        DialogBodyText(text, Modifier.fillMaxWidth())
                    }
                }
            }
        }
    }
}
