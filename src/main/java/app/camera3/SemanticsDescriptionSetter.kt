package app.camera3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.cysarex.assistant.chat.MessageModel

/** Describes a chat message for accessibility; kind 0 marks it as sent by the user. */
class SemanticsDescriptionSetter(
    val message: MessageModel,
    val kind: Int
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            // Any kind other than 0 is announced as "from ally", so screen readers can tell who
            // sent each message.
            0 -> receiver.contentDescription = message.text + " from user"
            else -> receiver.contentDescription = message.text + " from ally"
        }
    }
}
