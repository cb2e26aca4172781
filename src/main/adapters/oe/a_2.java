// R8-merged static helpers: androidx.compose.ui.res.StringResources_androidKt.stringResource, TextUnitKt.sp,
// kotlin.coroutines.intrinsics.intercepted, kotlinx.serialization buildSerialDescriptor, play-services SafeParcelWriter,
// CameraX Threads/Futures, Guava Ascii. Java, because stringResource is @Composable and callers pass the composer.
package oe;

import android.os.Bundle;
import android.os.Parcel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Each static method forwards to exactly one library call and returns its result, if any.
 */
public final class a_2 {
    /**
     * Private, so the class can't be instantiated from outside.
     */
    private a_2() {}

    /** stringResource(id) */
    public static String I(int id, Composer composer) {
        // Changed flags fixed at 0, so Compose gets no hint that id is unchanged since the last
        // composition.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs) */
    public static String J(int id, Object[] formatArgs, Composer composer) {
        // formatArgs fill the resource's format specifiers; changed flags are again 0.
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** n.sp (TextUnit, packed) */
    public static long y(int n) {
        // The TextUnit value class comes back unboxed as its packed long, so Java callers hold a
        // long, not a TextUnit.
        return TextUnitKt.getSp(n);
    }

    /** Guava Ascii.toUpperCase(string) (media3 Util.getCountryCode) */
    public static String M(String string) {
        // Upper-cases only ASCII a to z regardless of the default locale, so "us" becomes "US".
        return com.google.common.base.Ascii.toUpperCase(string);
    }

    /** Continuation.intercepted() */
    public static <T> Continuation<T> A(Continuation<T> continuation) {
        // Wraps the continuation with its context's ContinuationInterceptor so resuming runs
        // there; with no interceptor the same continuation is returned.
        return IntrinsicsKt.intercepted(continuation);
    }

    /** buildSerialDescriptor(serialName, kind, typeParameters, builder) */
    public static SerialDescriptor d(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Function1<? super ClassSerialDescriptorBuilder, Unit> builder) {
        // The builder lambda adds the elements; buildSerialDescriptor rejects a blank serialName
        // and StructureKind.CLASS.
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }

    /** SafeParcelWriter.beginObjectHeader(parcel); R8 passed the object-header id (20293) that it writes. */
    public static int e0(int objectHeaderId, Parcel parcel) {
        // The returned position marks where the header starts and must be handed to f0 once the
        // fields (such as R) are written.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** SafeParcelWriter.writeBundle(parcel, id, bundle, writeNull) */
    public static void R(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        // A null bundle writes nothing when writeNull is false; when true it writes the field id
        // with a zero size.
        SafeParcelWriter.writeBundle(parcel, id, bundle, writeNull);
    }

    /** SafeParcelWriter.finishObjectHeader(parcel, start) */
    public static void f0(int start, Parcel parcel) {
        // Goes back to start and writes the object's total size, so it must follow the last field
        // write.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** CameraX Threads.checkMainThread() */
    public static void h() {
        // Throws IllegalStateException off the main thread.
        androidx.camera.core.impl.utils.Threads.checkMainThread();
    }

    /** CameraX Futures.getDone(future) */
    public static <V> V v(Future<V> future) throws ExecutionException {
        // The future must already be done, else getDone throws IllegalStateException; a failed
        // future surfaces as ExecutionException.
        return androidx.camera.core.impl.utils.futures.Futures.getDone(future);
    }
}
