/*
 * Composable holder that draws the rating feedback bar: a LoadingContainer given false and two
 * slots drawn by primaryStyle and secondaryStyle, wrapping ScreenLambda with the caller's status
 * and click handlers.
 */
package app.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.selvoro.ChatScreenContent
import app.chat.RateLimitStatus
import app.compose.ScreenLambda
import app.ui.ComposeContentDispatcher
import ui.components.LoadingContainer
import uo.j_2

object RatingFeedbackBar {
    val primaryStyle = ChatScreenContent(3)
    val secondaryStyle = ChatScreenContent(4)
    val tertiaryStyle = ComposeContentDispatcher(11)

    @Composable
    fun renderFeedbackBar(
        status: RateLimitStatus?,
        onClickRateLimitAction: () -> Unit,
        onClickFeedback: j_2
    ) {
        // Each slot calls its style with the current composer and 0.
        LoadingContainer(false, { primaryStyle(currentComposer, 0) }, { secondaryStyle(currentComposer, 0) }) {

            ScreenLambda(
                status = status,
                onClickRateLimitAction = onClickRateLimitAction,
                onClickFeedback = onClickFeedback
            )
        }
    }
}
