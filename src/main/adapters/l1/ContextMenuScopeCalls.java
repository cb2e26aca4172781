// androidx.compose.foundation.contextmenu.ContextMenuScope.Content(colors) (internal and composable): Kotlin can't pass the
// composer that the compiled caller holds, so l1.e_2's a(colors, composer, changed) comes through here.
package l1;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.Composer;

public final class ContextMenuScopeCalls {
    private ContextMenuScopeCalls() {}

    public static void content(ContextMenuScope scope, ContextMenuColors colors, Composer composer, int changed) {
        scope.Content$foundation_release(colors, composer, changed);
    }
}
