// androidx.compose.material3.ListItemKt.ListItem as R8 left it: overlineContent and supportingContent were dropped
// (always null, so $default = 0b1100); the caller's $changed is that of the full ListItem.
// Java can't name the value-class-mangled JVM method (ListItem-HXNGIdc), so it is looked up by its JVM name.
package p2;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

public final class w1_2 {
    private w1_2() {}

    private static final MethodHandle LIST_ITEM;
    static {
        try {
            LIST_ITEM = MethodHandles.publicLookup().findStatic(ListItemKt.class, "ListItem-HXNGIdc", MethodType.methodType(void.class,
                    Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class,
                    ListItemColors.class, float.class, float.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ListItem-HXNGIdc", e);
        }
    }

    /** ListItem(headlineContent, modifier, leadingContent, trailingContent, colors, tonalElevation, shadowElevation) */
    public static void a(Function2 headlineContent, Modifier modifier, Function2 leadingContent, Function2 trailingContent,
                         ListItemColors colors, float tonalElevation, float shadowElevation, Composer composer, int changed) {
        try {
            LIST_ITEM.invokeExact(headlineContent, modifier, (Function2) null, (Function2) null, leadingContent, trailingContent,
                    colors, tonalElevation, shadowElevation, composer, changed, 0b1100);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
