// androidx.activity.compose.ActivityResultRegistryKt: P(contract, onResult, composer) = rememberLauncherForActivityResult
// (R8 dropped the constant $changed argument, 0). Java, because the compiled composable takes the Composer.
package l0;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    private e_2() {}

    public static <I, O> ManagedActivityResultLauncher<I, O> P(ActivityResultContract<I, O> contract,
            Function1<? super O, Unit> onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    /**
     * androidx.compose.ui.text.font getAndroidTypefaceStyle(fontWeight, fontStyle) (AndroidFontUtils.android.kt, R8 put
     * the FontStyle int first). Its JVM name carries the value-class suffix, which Java source can't name.
     */
    private static final java.lang.invoke.MethodHandle TYPEFACE_STYLE;
    static {
        try {
            TYPEFACE_STYLE = java.lang.invoke.MethodHandles.publicLookup().findStatic(
                    androidx.compose.ui.text.font.AndroidFontUtils_androidKt.class, "getAndroidTypefaceStyle-FO1MlWM",
                    java.lang.invoke.MethodType.methodType(int.class, androidx.compose.ui.text.font.FontWeight.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static int t(int fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight) {
        try {
            return (int) TYPEFACE_STYLE.invokeExact(fontWeight, fontStyle);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** io.sentry.DateUtils.getDateTime(String) */
    public static java.util.Date w(String timestamp) {
        return io.sentry.DateUtils.getDateTime(timestamp);
    }

    /** io.sentry.DateUtils.getDateTime(long millis) */
    public static java.util.Date v(long millis) {
        return io.sentry.DateUtils.getDateTime(millis);
    }
}
