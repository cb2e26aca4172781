// R8-merged static helpers: T = kotlin-reflect tryLoadClass(classLoader, name), H = TypefaceCompatUtil.mmap(context, null, uri)
package a;

import android.content.Context;
import android.net.Uri;
import java.nio.ByteBuffer;

public final class a_2 {
    private a_2() {}

    public static Class<?> T(ClassLoader classLoader, String fqName) {
        return kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt.tryLoadClass(classLoader, fqName);
    }

    /** Koin's androidContext() of a definition scope (org.koin.android.ext.koin). */
    public static Context e(org.koin.core.scope.Scope scope) {
        return org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
    }

    public static ByteBuffer H(Context context, Uri uri) {
        return androidx.core.graphics.TypefaceCompatUtil.mmap(context, null, uri);
    }

    /** Sentry's SentryFileInputStream.Factory.create(stream, file); R8 swapped the arguments. */
    public static java.io.FileInputStream p(java.io.File file, java.io.FileInputStream stream)
            throws java.io.FileNotFoundException {
        return io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(stream, file);
    }

    /** Koin's androidApplication() of a definition scope (org.koin.android.ext.koin), the other Scope helper beside e. */
    public static android.app.Application d(org.koin.core.scope.Scope scope) {
        return org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope);
    }
}
