package ek;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The list content the shortcut list (ShortcutRefreshableList, kind 0, as ShortcutItemsContent) and
 * the conversation history (HistoryList, kind 1) hand to their pull-to-refresh box: the box scope,
 * composer and change flags come in, and the rows are SwipeDeleteList's. The flags start over at
 * 0: they describe the box scope, not this list's arguments.
 */
public final class d0_2 implements Function3 {
    public final int kind;
    public final List items;
    public final MutableState pendingDelete;
    public final Function1 onClick;

    public d0_2(int kind, List items, MutableState pendingDelete, Function1 onClick) {
        this.kind = kind;
        this.items = items;
        this.pendingDelete = pendingDelete;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        SwipeDeleteListKt.SwipeDeleteList(kind, items, pendingDelete, onClick, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
