// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt.replace$default (SimpleType form; mask bit 1 = keep arguments,
// bit 2 = keep attributes) and TypeWithEnhancementKt.inheritEnhancement
package types

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object TypeRefs {
    /**
     * Each mask bit keeps the type's own value over the argument: bit 1 keeps type.arguments and
     * bit 2 keeps type.attributes. With mask 3 the type is rebuilt from itself, and with mask 0
     * both arguments are used. If bit 2 is clear, a null newAttributes throws at the !!.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun replaceArguments(type: SimpleType, newArguments: List<*>?, newAttributes: TypeAttributes?, mask: Int): SimpleType =
        TypeSubstitutionKt.replace(
            type,
            if (mask and 1 != 0) type.arguments else newArguments as List<TypeProjection>,
            if (mask and 2 != 0) type.attributes else newAttributes!!,
        )

    /**
     * Passes both types to inheritEnhancement and returns its result unchanged.
     */
    @JvmStatic
    fun withEnhancement(type: UnwrappedType, origin: KotlinType): UnwrappedType = TypeWithEnhancementKt.inheritEnhancement(type, origin)
}
