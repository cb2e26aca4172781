package app.di

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/**
 * Semantics properties that DispatchLambda remembers for its screen titles (kind 3 for the
 * "advanced settings" heading, kind 4 for the glasses title): each marks the text as a heading, so
 * screen readers can jump to it.
 */
class ChatAction(val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            3, 4 -> (receiver as SemanticsPropertyReceiver).heading()
            else -> throw IllegalStateException("ChatAction has no kind $kind")
        }
    }
}
