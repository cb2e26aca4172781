package chatui

import androidx.compose.runtime.Composable
import ally.ui2.SectionTitle

/**
 * The chat screens' text pieces under the name UiComposables uses. StyledText is the section
 * heading that AssistantScreens.StyledText also hands on to (FormComponents.SectionTitle).
 */
object ChatTexts {
    @Composable
    fun StyledText(text: String) {
        SectionTitle(text)
    }
}
