// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory.flexibleType
package types

import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/**
 * Builds a flexible type from a lower and an upper simple bound through KotlinTypeFactory.
 */
object FlexibleTypes {
    /**
     * Keeps lower-then-upper order; swapping the arguments describes a different type.
     */
    @JvmStatic
    fun create(lowerBound: SimpleType, upperBound: SimpleType): UnwrappedType = KotlinTypeFactory.flexibleType(lowerBound, upperBound)
}
