// androidx.compose.material3.ScaffoldKt.Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
// floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content); colors as packed long.
// Java can't name the mangled Scaffold-TvnljyQ, so it is looked up by its JVM name.
package p2;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Function2 and Function3 are used raw here, matching the erased types in the handle's signature.
 */
@SuppressWarnings("rawtypes")
public final class i4_2 {
    private i4_2() {}

    /**
     * Resolved once in the static initializer and shared by every call. It is final, so it cannot
     * be swapped after class load.
     */
    private static final MethodHandle SCAFFOLD;
    static {
        try {
            // The lookup needs the exact JVM name and full parameter list, including the trailing
            // Composer and two int masks. One wrong type makes findStatic fail.
            SCAFFOLD = MethodHandles.publicLookup().findStatic(ScaffoldKt.class, "Scaffold-TvnljyQ", MethodType.methodType(void.class,
                    Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class, int.class, long.class, long.class,
                    WindowInsets.class, Function3.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // Wraps the lookup failure so class initialization fails with the cause kept.
            throw new LinkageError("Scaffold-TvnljyQ", e);
        }
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
     *  contentColor, contentWindowInsets, content) */
    public static void a(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
                         int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets,
                         Function3 content, Composer composer, int changed, int defaults) {
        try {
            // Every argument, including changed and defaults, goes through unchanged, so the
            // caller's masks must already describe this parameter list. The argument types match
            // the handle exactly, as invokeExact requires.
            SCAFFOLD.invokeExact(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                    containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            // invokeExact declares Throwable, so unchecked exceptions are passed on as they are to
            // keep their type.
            throw e;
        } catch (Throwable t) {
            // Only checked throwables get here, and they are wrapped because the method declares
            // none.
            throw new RuntimeException(t);
        }
    }
}
