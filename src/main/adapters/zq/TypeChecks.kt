// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt.isError
package zq

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt

/**
 * Exposes the library's isError as a static method, so Java callers reach it as
 * TypeChecks.isError.
 */
object TypeChecks {
    @JvmStatic fun isError(type: KotlinType): Boolean = KotlinTypeKt.isError(type)
}
