// androidx.compose.material3 ButtonKt + CardKt + IconButtonKt + DividerKt + CardDefaults, R8-merged; R8 dropped a different
// always-default parameter from each member, so each hands the remaining ones on in the real order (masks as the callers pass them).
// onClick is taken as Object: Kotlin callers cast it to kotlin.jvm.functions.Function0, which Kotlin keeps apart from kotlin.Function0.
package p2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b4_2 {
    private b4_2() {}

    private static final MethodHandle HORIZONTAL_DIVIDER;
    private static final MethodHandle CARD_COLORS;
    static {
        try {
            HORIZONTAL_DIVIDER = MethodHandles.publicLookup().findStatic(DividerKt.class, "HorizontalDivider-9IZ8Weo",
                    MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class));
            CARD_COLORS = MethodHandles.publicLookup().findVirtual(CardDefaults.class, "cardColors-ro_MJ88",
                    MethodType.methodType(CardColors.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("b4_2", e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape = default, content) */
    public static void g(Object onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
                         MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton((Function0) onClick, modifier, enabled, colors, interactionSource, (Shape) null, content, composer, changed, defaults | 32);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, ..., content): the dropped parameters are defaults */
    public static void n(Object onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton((Function0) onClick, modifier, enabled, shape, colors, elevation, (BorderStroke) null, (PaddingValues) null,
                (MutableInteractionSource) null, content, composer, changed, defaults | 448);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation/border/contentPadding (one dropped, all default), interactionSource, content) */
    public static void b(Object onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         Object unused1, Object unused2, MutableInteractionSource interactionSource, Function3 content,
                         Composer composer, int changed, int defaults) {
        ButtonKt.Button((Function0) onClick, modifier, enabled, shape, colors, (ButtonElevation) null, (BorderStroke) null, (PaddingValues) null,
                interactionSource, content, composer, changed, defaults | 224);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding/interactionSource (default), content) */
    public static void j(Object onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         BorderStroke border, Object unused, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton((Function0) onClick, modifier, enabled, shape, colors, (ButtonElevation) null, border, (PaddingValues) null,
                (MutableInteractionSource) null, content, composer, changed, defaults | 416);
    }

    /** OutlinedIconButton(onClick, modifier, enabled, shape, colors, border, content): enabled, shape, colors, interactionSource default */
    public static void k(Object onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors,
                         BorderStroke border, Function2 content, Composer composer, int changed) {
        IconButtonKt.OutlinedIconButton((Function0) onClick, modifier, enabled, shape, colors, border, (MutableInteractionSource) null,
                content, composer, changed, 92);
    }

    /** Card(modifier, shape, colors, elevation/border (one dropped, both default), content) */
    public static void c(Modifier modifier, Shape shape, CardColors colors, Object unused, Function3 content,
                         Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, (CardElevation) null, (BorderStroke) null, content, composer, changed, defaults | 24);
    }

    /** Card(onClick, modifier, enabled, shape, colors, elevation/border/interactionSource (one dropped, all default), content) */
    public static void d(Object onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors,
                         Object unused1, Object unused2, Function3 content, Composer composer, int changed, int defaults) {
        CardKt.Card((Function0) onClick, modifier, enabled, shape, colors, (CardElevation) null, (BorderStroke) null,
                (MutableInteractionSource) null, content, composer, changed, defaults | 224);
    }

    /** HorizontalDivider(modifier, thickness, color) */
    public static void f(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try { HORIZONTAL_DIVIDER.invokeExact(modifier, thickness, color, composer, changed, defaults); } catch (Throwable t) { throw rethrow(t); }
    }

    /** CardDefaults.cardColors(containerColor, contentColor): the disabled colors are defaults */
    public static CardColors o(long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        try {
            return (CardColors) CARD_COLORS.invokeExact(CardDefaults.INSTANCE, containerColor, contentColor, 0L, 0L, composer, changed, defaults | 12);
        } catch (Throwable t) { throw rethrow(t); }
    }
}
