// androidx.compose.material3.AppBarKt.TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
// scrollBehavior) as R8 left it: scrollBehavior was dropped (always the default). Java can't name the mangled TopAppBar-GHTll3U.
package p2;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Function2 and Function3 are used raw to match the handle's erased parameter types.
 */
@SuppressWarnings("rawtypes")
public final class s_2 {
    private s_2() {}

    /**
     * Looked up once when the class loads and then shared by every call to a.
     */
    private static final MethodHandle TOP_APP_BAR;
    static {
        try {
            TOP_APP_BAR = MethodHandles.publicLookup().findStatic(AppBarKt.class, "TopAppBar-GHTll3U", MethodType.methodType(void.class,
                    Function2.class, Modifier.class, Function2.class, Function3.class, float.class, WindowInsets.class,
                    TopAppBarColors.class, TopAppBarScrollBehavior.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // As an Error, this escapes the static initializer unwrapped, and later uses of the
            // class then fail.
            throw new LinkageError("TopAppBar-GHTll3U", e);
        }
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior = default) */
    public static void a(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
                         WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int defaults) {
        try {
            // scrollBehavior is the eighth parameter, at index 7, so OR-ing 128 sets its default
            // bit, and the callee uses its default instead of the null passed here. For example,
            // defaults 0b10 becomes 0b10000010. The other bits are the caller's.
            TOP_APP_BAR.invokeExact(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
                    (TopAppBarScrollBehavior) null, composer, changed, defaults | 128);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions from invokeExact pass through with their type kept.
            throw e;
        } catch (Throwable t) {
            // Checked throwables, which invokeExact may declare, are wrapped in a
            // RuntimeException.
            throw new RuntimeException(t);
        }
    }
}
