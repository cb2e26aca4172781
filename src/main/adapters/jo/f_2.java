// R8-merged statics: C = kotlin.coroutines.CoroutineContext.plus, J = androidx.compose.ui.geometry toStringAsFixed(x, 1)
// (internal in Kotlin), p = io.sentry.util.FileUtils.deleteRecursively
package jo;

import kotlin.coroutines.CoroutineContext;

public final class f_2 {
    private f_2() {}

    public static CoroutineContext C(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static String J(float value) {
        return androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(value, 1);
    }

    public static boolean p(java.io.File file) {
        return io.sentry.util.FileUtils.deleteRecursively(file);
    }
}
