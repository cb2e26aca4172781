// androidx.compose.foundation.text.TextContextMenuItems (a Kotlin-internal enum, so Kotlin callers reach it through this Java class)
package textui;

import androidx.compose.foundation.text.TextContextMenuItems;

public final class ContextMenuItems {
    public static final ContextMenuItems Cut = new ContextMenuItems(TextContextMenuItems.Cut);
    public static final ContextMenuItems Copy = new ContextMenuItems(TextContextMenuItems.Copy);
    public static final ContextMenuItems Paste = new ContextMenuItems(TextContextMenuItems.Paste);
    public static final ContextMenuItems SelectAll = new ContextMenuItems(TextContextMenuItems.SelectAll);
    public static final ContextMenuItems Autofill = new ContextMenuItems(TextContextMenuItems.Autofill);

    private final TextContextMenuItems item;

    private ContextMenuItems(TextContextMenuItems item) {
        this.item = item;
    }

    /** key: the TextContextMenuKeys key of the item */
    public Object getKey() {
        return item.getKey();
    }

    /** stringId: the label's string resource */
    public int getTitleRes() {
        return item.getStringId();
    }

    /** drawableId: the icon's attribute */
    public int getIconAttr() {
        return item.getDrawableId();
    }
}
