// The components of an androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope: add = addComponent (what its item() extension calls)
package menus;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

/**
 * A thin wrapper that keeps nothing but the scope, so two wrappers over one scope feed the same
 * menu.
 */
public final class MenuComponents {
    private final TextContextMenuBuilderScope scope;

    public MenuComponents(TextContextMenuBuilderScope scope) {
        this.scope = scope;
    }

    /**
     * Returns true whenever addComponent returns; duplicates are passed on as given.
     */
    public boolean add(TextContextMenuComponent component) {
        scope.addComponent$foundation_release(component);
        return true;
    }
}
