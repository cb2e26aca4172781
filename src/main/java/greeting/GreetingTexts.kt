package greeting

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ally.ui.niceToMeetText

/**
 * The greeting line under the name UiComposables (kind 1) uses: the onboarding greeting
 * niceToMeetText, whose restart lambda (AllyLabelComposable kind 1) is the greetingText one. A null
 * modifier is the default Modifier.
 */
object GreetingTexts {
    @Composable
    fun greetingText(text: String, modifier: Modifier?) {
        niceToMeetText(text, modifier ?: Modifier)
    }
}
