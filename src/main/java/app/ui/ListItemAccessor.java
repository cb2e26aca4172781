package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The variant field is stored but no branch reads it.
 */
public final class ListItemAccessor implements Function1 {
    public final int variant;
    public final List items;

    public ListItemAccessor(int variant, List list) {
        this.variant = variant;
        this.items = list;
    }

    @Override
    public final Object invoke(Object o) {
        // Every variant reads the item at the given index and yields nothing.
        this.items.get(((Number) o).intValue());
        return null;
    }
}
