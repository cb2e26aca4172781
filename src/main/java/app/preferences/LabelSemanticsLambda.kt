package app.preferences

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Ref

/**
 * Semantics block of the glasses connection label (ConnectionStatusLabel): the visible text
 * stays "solos", and screen readers get the localized status text held in [statusText], read
 * when the block runs. Only kind 1 is used.
 */
class LabelSemanticsLambda(val statusText: Ref.ObjectRef<String>, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = statusText.element
    }
}
