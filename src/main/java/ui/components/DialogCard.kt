package ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The card a dialog's body sits on (the new-voices dialog, the ally editor's cards): a material3
 * Card with [modifier], whose content is padded 24dp as Material 3 pads dialog content. A null
 * [shape] or [colors] keeps the Card's default, which is what every caller asks for.
 */
@Composable
fun DialogCard(modifier: Modifier, shape: Shape?, colors: CardColors?, content: @Composable () -> Unit) {
    Card(
        modifier = modifier,
        shape = shape ?: CardDefaults.shape,
        colors = colors ?: CardDefaults.cardColors()
    ) {
        Column(modifier = Modifier.padding(24.dp)) {
            content()
        }
    }
}
