package app.camera3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;
import com.cysarex.assistant.chat.MessageModel;

/**
 * ChatInputKt.MessageBubble in its compiled form, under the name the decompiled message-list row
 * (ChatItemLambda kind 0) calls it by: that Kotlin line passes the composer and change flags
 * itself, which only Java can hand on.
 */
public final class MessageItems {
    private MessageItems() {}

    /** MessageBubble(message, image) */
    public static void messageItem(MessageModel message, ImageBitmap image, Composer composer, int changed) {
        ChatInputKt.MessageBubble(message, image, composer, changed);
    }
}
