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

    /**
     * androidx.compose.foundation.lazy.LazyColumn(modifier, ..., content): R8 moved modifier (Kotlin parameter 0) to the
     * fourth place and content behind the composer. Every decompiled call leaves parameters 1..8 at their defaults
     * (default bits 0x1FE set), so only modifier and content are handed on; other masks are not mapped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(int changed, int defaults, Object unused0, androidx.compose.ui.Modifier modifier, Object unused2,
            Object unused3, Object unused4, Object unused5, Object unused6, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function1 content, boolean unusedFlag) {
        if ((defaults & 0x1FE) != 0x1FE) {
            throw new IllegalArgumentException("LazyColumn: only modifier and content are mapped, defaults=" + defaults);
        }
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null,
                content, composer, changed, defaults);
    }
}
