package ui.shared

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.cysarex.assistant.chat.MessageModel

/**
 * State shared between screens. When a conversation from the history is continued in text mode,
 * its messages are stored in [messageList] before the chat screen opens.
 */
class SharedViewModel : ViewModel() {
    val messageList: MutableState<List<MessageModel>> = mutableStateOf(emptyList())
}
