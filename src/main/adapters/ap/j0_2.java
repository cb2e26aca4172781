// R8-merged static helpers: x = CallbackToFutureAdapter.getFuture, l = Sentry's SentryFileOutputStream.Factory.create,
// n = kotlin-reflect ReflectKotlinClass.Factory.create, u/A = kotlin-reflect NameResolverUtilKt.getClassId/getName
package ap;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import io.sentry.instrumentation.file.SentryFileOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;

/**
 * Gathers unrelated static forwarders, each passing its arguments unchanged to one library call.
 * They cover a callback-to-future bridge, Sentry's file output stream factory, a kotlin-reflect
 * class reader, and two by-index lookups in a metadata name resolver. The forwarders share no
 * state, and they can be called in any order.
 */
public final class j0_2 {
    private j0_2() {}

    /**
     * getFuture runs the resolver's attachCompleter at once. The returned future finishes when
     * that completer is set, fails or is cancelled.
     */
    public static <T> ListenableFuture<T> x(CallbackToFutureAdapter.Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    /**
     * Arguments go to the factory in the same order: stream first, then its file.
     */
    public static FileOutputStream l(FileOutputStream stream, File file) throws FileNotFoundException {
        return SentryFileOutputStream.Factory.create(stream, file);
    }

    public static ReflectKotlinClass n(Class<?> klass) {
        return ReflectKotlinClass.Factory.create(klass);
    }

    /**
     * index selects an entry in the resolver's tables, and u returns it as a class id.
     */
    public static ClassId u(NameResolver nameResolver, int index) {
        return NameResolverUtilKt.getClassId(nameResolver, index);
    }

    public static Name A(NameResolver nameResolver, int index) {
        return NameResolverUtilKt.getName(nameResolver, index);
    }
}
