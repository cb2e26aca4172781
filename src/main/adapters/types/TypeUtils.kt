// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt.isError / FlexibleTypesKt.upperIfFlexible
package types

import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
import kotlin.reflect.jvm.internal.impl.types.SimpleType

/**
 * Static entry points for Java callers over two kotlin-reflect type queries.
 */
object TypeUtils {
    @JvmStatic
    fun isError(type: KotlinType): Boolean = KotlinTypeKt.isError(type)

    /**
     * The result is a SimpleType for any KotlinType, whether or not it is flexible.
     */
    @JvmStatic
    fun upperOf(type: KotlinType): SimpleType = FlexibleTypesKt.upperIfFlexible(type)
}
