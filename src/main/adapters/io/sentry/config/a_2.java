// R8-merged static helpers (not Sentry): Room SQLiteStatementUtil column lookups, permission check, kotlin.lazy, GAIA uint16.
// Java, because SQLiteStatementUtil's functions are hidden from Kotlin callers outside Room.
package io.sentry.config;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow (generated DAO code) */
    public static int G(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** androidx.room.util.SQLiteStatementUtil.columnIndexOf: -1 when the column is missing (Room's schema readers) */
    public static int s(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.columnIndexOf(statement, name);
    }

    /** ContextCompat.checkSelfPermission(context, permission) == PERMISSION_GRANTED */
    public static boolean q(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** GAIA packet field: unsigned 16-bit big-endian value at offset (Qualcomm BytesUtils.extractIntFromByteArray(data, offset, 2, false)) */
    public static int g(int offset, byte[] data) {
        return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
    }

    /** kotlin.LazyKt.lazy(initializer) */
    public static Lazy<Object> R(Function0<?> initializer) {
        return LazyKt.lazy((Function0<Object>) initializer);
    }

    /** kotlin.LazyKt.lazy(mode, initializer) */
    public static Lazy<Object> Q(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return LazyKt.lazy(mode, (Function0<Object>) initializer);
    }

    /** kotlin-reflect TypeUtilsKt.replaceArgumentsWithStarProjections (TypeParameterUpperBoundEraser.getDefaultType) */
    public static kotlin.reflect.jvm.internal.impl.types.KotlinType Z(kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
        return kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt.replaceArgumentsWithStarProjections(type);
    }

    /** kotlin.collections.SetsKt.build(builder): freezes a set made by createSetBuilder (@PublishedApi internal) */
    public static <E> java.util.Set<E> p(java.util.Set<E> builder) {
        return kotlin.collections.SetsKt.build(builder);
    }
}
