package app.chat2;

import app.camera3.ChatInputKt;
import com.cysarex.assistant.chat.MessageModel;
import fo.Unit;
import uo.Function4;

import java.util.List;

/**
 * Renders the message at a given index of the captured list. The list is held by reference, so
 * later changes to it are seen here.
 */
public final class MessageItemRenderer implements Function4 {
    public final List<MessageModel> $messages;

    public MessageItemRenderer(List<MessageModel> list) {
        this.$messages = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int it = ((Number) obj2).intValue();
        t2.q_2 $composer = (t2.q_2) obj3;
        int $changed = ((Number) obj4).intValue();
        int i;
        // Compose change flags for the receiver and the item index
        if (($changed & 6) == 0) {
            i = ($composer.g(obj) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // If neither bit of 48 (16|32) is set, the index's state is computed: 32 or 16 is OR-ed
        // into i.
        if (($changed & 48) == 0) {
            i |= $composer.e(it) ? 32 : 16;
        }
        if ($composer.P(i & 1, (i & 147) != 146)) {
            // The index must lie within $messages. An index outside the list throws
            // IndexOutOfBoundsException.
            MessageModel messages = this.$messages.get(it);
            $composer.X(-1320471336);
            ChatInputKt.MessageBubble(messages, null, $composer, 390);
            $composer.q(false);
        } else {
            $composer.S();
        }
        return Unit.INSTANCE;
    }
}
