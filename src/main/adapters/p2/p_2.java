// androidx.compose.material3.AndroidMenu_androidKt: DropdownMenu (a) + DropdownMenuItem (b). R8 dropped the
// always-default border of a and leadingIcon/trailingIcon (and one of colors/contentPadding/interactionSource) of b, and the
// constant changed1/$default ints; the masks below are the callers' (everything but the given arguments is a default).
// Java can't name the mangled DropdownMenu-IlH_yew, so it is looked up by its JVM name.
package p2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public final class p_2 {
    private p_2() {}

    private static final MethodHandle DROPDOWN_MENU;
    static {
        try {
            DROPDOWN_MENU = MethodHandles.publicLookup().findStatic(AndroidMenu_androidKt.class, "DropdownMenu-IlH_yew",
                    MethodType.methodType(void.class, boolean.class, Function0.class, Modifier.class, long.class, ScrollState.class,
                            PopupProperties.class, Shape.class, long.class, float.class, float.class, BorderStroke.class, Function3.class,
                            Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("DropdownMenu-IlH_yew", e);
        }
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
     *  shadowElevation, border = default, content): modifier .. border are defaults */
    public static void a(boolean expanded, Object onDismissRequest, Modifier modifier, long offset, ScrollState scrollState,
                         PopupProperties properties, Shape shape, long containerColor, float tonalElevation, float shadowElevation,
                         Function3 content, Composer composer, int changed) {
        try {
            DROPDOWN_MENU.invokeExact(expanded, (Function0) onDismissRequest, modifier, offset, scrollState, properties, shape,
                    containerColor, tonalElevation, shadowElevation, (BorderStroke) null, content, composer, changed, 0, 0b11111111100);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource):
     *  everything but text and onClick is a default */
    public static void b(Function2 text, Object onClick, Modifier modifier, boolean enabled, Object unused1, Object unused2,
                         Composer composer, int changed) {
        AndroidMenu_androidKt.DropdownMenuItem(text, (Function0) onClick, modifier, (Function2) null, (Function2) null, enabled, (MenuItemColors) null,
                (PaddingValues) null, (MutableInteractionSource) null, composer, changed, 0b111111100);
    }
}
