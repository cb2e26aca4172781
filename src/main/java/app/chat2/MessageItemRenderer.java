/*
 * Renders one list item by index: it looks up that MessageModel in the captured list and draws it
 * with ChatInputKt.MessageBubble, or skips when Compose reports that nothing changed.
 */
package app.chat2;

import app.camera3.ChatInputKt;
import com.cysarex.assistant.chat.MessageModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class MessageItemRenderer implements Function4 {
    public final List<MessageModel> $messages;

    public MessageItemRenderer(List<MessageModel> list) {
        this.$messages = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int it = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        int i;
        // Compose change flags for the receiver and the item index
        if (($changed & 6) == 0) {
            i = ($composer.changed(obj) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer.changed(it) ? 32 : 16;
        }
        // Skipping needs i & 147 to equal 146: receiver unchanged (2), index unchanged (16), bit
        // 128 set and bit 1 clear; for example, an unchanged receiver and index with $changed 128
        // give i = 146, which allows the skip.
        if ($composer.shouldExecute((i & 147) != 146, i & 1)) {
            // The index must lie within the list's bounds, because List.get throws otherwise.
            MessageModel messages = this.$messages.get(it);
            $composer.startReplaceGroup(-1320471336);
            ChatInputKt.MessageBubble(messages, null, $composer, 390);
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
