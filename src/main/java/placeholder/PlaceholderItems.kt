package placeholder

import androidx.compose.runtime.Composable
import ui.components.OtpCharacter

/**
 * The one-time code field's character boxes (UiComposables kind 10, the field's decoration row):
 * EmptyContent(index, text) is the box at [index], the same as ui.components.OtpCharacter.
 */
object PlaceholderItems {
    @Composable
    fun EmptyContent(index: Int, text: String) {
        OtpCharacter(index, text)
    }
}
